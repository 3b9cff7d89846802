package format;

/**
 * Base type for formatters that turn a float into display text.
 */
public abstract class DecimalFormatter {
    public abstract String format(float value);
}
