package emoji

/**
 * The emoji catalogue wallets pick their icon from, as Unicode code points: the smileys
 * (U+1F600 to U+1F64F) and the animals (U+1F400 to U+1F43E).
 */
object EMOJIS {

    val emojis: List<Int> = (0x1F600..0x1F64F) + (0x1F400..0x1F43E)
}
