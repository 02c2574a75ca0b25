<?xml version="1.0" encoding="UTF-8"?>
<rss version="2.0" xmlns:media="http://search.yahoo.com/mrss/">
<channel>
<title>Razze</title>
<link>http://www.breedsource.example/</link>
<item>
<title>Labrador Retriever</title>
<link>http://www.breedsource.example/razze/labrador.asp</link>
<media:thumbnail url="http://www.breedsource.example/img/labrador.jpg"/>
</item>
<item>
<title>Pastore Tedesco</title>
<link>http://www.breedsource.example/razze/pastore-tedesco.asp</link>
<media:thumbnail url="http://www.breedsource.example/img/pastore-tedesco.jpg"/>
</item>
<item>
<title>Razza senza foto</title>
<link>http://www.breedsource.example/razze/senzafoto.asp</link>
</item>
</channel>
</rss>
