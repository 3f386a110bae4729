#!/usr/bin/env python3
"""Writes src/main/assets/database/quotes_data: the bundled quotes in the schema AppDatabase_Impl
creates (user_version 1, its identity hash in room_master_table). Page n holds ids n*500+1..n*500+500."""
import os, sqlite3

path = os.path.join(os.path.dirname(__file__), "..", "src/main/assets/database/quotes_data")
if os.path.exists(path):
    os.remove(path)
db = sqlite3.connect(path)
db.execute("CREATE TABLE IF NOT EXISTS `QuoteEntity` (`id` INTEGER NOT NULL, `text` TEXT, `author` TEXT, PRIMARY KEY(`id`))")
db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)",
           ("5f1d3c2a9b8e47d6a0c4e2f1b3d5a7c9",))
quotes = [
    (1, "Small steps still move you forward.", "Ada Lane"),
    (2, "A quiet mind hears the answer first.", "Ben Ortiz"),
    (3, "Kindness costs nothing and returns plenty.", "Cleo Marsh"),
    (4, None, "Unknown"),
    (5, "Every morning is a page you have not read yet.", "Dev Patel"),
    (501, "Courage is patience that keeps walking.", "Eva Stone"),
    (502, "Share the light you were given.", "Finn Hale"),
]
db.executemany("INSERT INTO QuoteEntity (id, text, author) VALUES (?, ?, ?)", quotes)
db.execute("PRAGMA user_version = 1")
db.commit()
db.close()
