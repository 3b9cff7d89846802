/*
 * Adds no members; links ProducerLimitFields to ConsumerFields in the queue's inheritance chain.
 */
package app.queue;

public abstract class ConsumerPadding extends ProducerLimitFields {
}
