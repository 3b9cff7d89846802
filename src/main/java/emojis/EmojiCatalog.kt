package emojis

/**
 * The emoji the wallet icon can be picked from, as Unicode code points, in the order the
 * select-emoji grid shows them: faces, animals, food, then transport.
 */
object EmojiCatalog {

    val codePoints: List<Int> =
        (0x1F600..0x1F64F) +
            (0x1F400..0x1F43E) +
            (0x1F345..0x1F37B) +
            (0x1F680..0x1F6C5)
}
