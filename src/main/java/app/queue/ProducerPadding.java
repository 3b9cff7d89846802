/*
 * Adds no members; links ConsumerFields to ProducerFields in the queue's inheritance chain.
 */
package app.queue;

public abstract class ProducerPadding extends ConsumerFields {
}
