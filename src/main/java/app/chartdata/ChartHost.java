package app.chartdata;

/** The chart a data renderer draws for. */
public interface ChartHost {
}
