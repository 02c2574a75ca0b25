<?xml version="1.0" encoding="UTF-8"?>
<rss version="2.0" xmlns:media="http://search.yahoo.com/mrss/">
<channel>
<title>Foto</title>
<link>http://www.photo-feed.example/</link>
<item>
<title>Cuccioli di Beagle</title>
<link>http://www.photo-feed.example/foto/beagle.jpg</link>
<media:thumbnail url="http://www.photo-feed.example/foto/beagle-piccola.jpg"/>
</item>
<item>
<title>Golden al mare</title>
<link>http://www.photo-feed.example/foto/golden.jpg</link>
<media:thumbnail url="http://www.photo-feed.example/foto/golden-piccola.jpg"/>
</item>
<item>
<title>Foto senza anteprima</title>
<link>http://www.photo-feed.example/foto/senzaanteprima.jpg</link>
</item>
</channel>
</rss>
