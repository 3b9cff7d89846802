package random

import java.security.SecureRandom

/**
 * Random picks for the seed-phrase quiz: which word of the phrase is asked next, and the steps
 * the quiz shows (four correct answers in a row finish it).
 */
object SeedPhraseRandom {

    private const val STEPS = 4

    private val random = SecureRandom()

    fun nextInt(bound: Int): Int = random.nextInt(bound)

    fun randomIndex(size: Int): Int = nextInt(size)

    fun randomList(): List<Int> = List(STEPS) { it }
}
