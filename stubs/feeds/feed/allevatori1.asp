<?xml version="1.0" encoding="UTF-8"?>
<rss version="2.0" xmlns:media="http://search.yahoo.com/mrss/">
<channel>
<title>Allevatori</title>
<link>http://feeds.example/</link>
<item>
<title>Allevamento del Lago</title>
<link>http://feeds.example/allevatori/lago.asp</link>
<citta>Como</citta>
<media:thumbnail url="http://feeds.example/img/lago.jpg"/>
</item>
<item>
<title>Allevamento Collina Verde</title>
<link>http://feeds.example/allevatori/collina.asp</link>
<citta>Siena</citta>
<media:thumbnail url="http://feeds.example/img/collina.jpg"/>
</item>
<item>
<title>Allevamento senza foto</title>
<link>http://feeds.example/allevatori/senzafoto.asp</link>
<citta>Bari</citta>
</item>
</channel>
</rss>
