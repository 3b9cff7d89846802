package app.chartutil;

import java.util.ArrayDeque;

/** A point in value space; instances are taken from and given back to pool. */
public final class ChartPoint {

    public static final Pool pool = new Pool();

    public double x;
    public double y;

    public static final class Pool {
        private final ArrayDeque<ChartPoint> free = new ArrayDeque<>();

        public synchronized Object acquire() {
            ChartPoint point = free.poll();
            return point != null ? point : new ChartPoint();
        }

        public synchronized void release(Object point) {
            free.push((ChartPoint) point);
        }
    }
}
