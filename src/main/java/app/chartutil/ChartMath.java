package app.chartutil;

/** Number helpers for axis label spacing. */
public final class ChartMath {

    private ChartMath() {
    }

    /** Rounds to the first significant digit, e.g. 0.0434 gives 0.04 and 373 gives 400. */
    public static double roundToSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0d) return 0.0d;
        float digits = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int power = 1 - (int) digits;
        float magnitude = (float) Math.pow(10, power);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }
}
