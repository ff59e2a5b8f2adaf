/*
 * Makes ids from one shared instance. nextId puts milliseconds since EPOCH above bit 22 and a
 * per-millisecond counter in the low 12 bits, so bits 12 to 21 stay zero. The method is
 * synchronized because lastTimestamp and sequence carry over between calls.
 */
package com.garneno.gateway.utils;

/**
 * 雪花算法ID生成器: 41位毫秒时间戳 + 10位机器号(本程序为0) + 12位序列号, 唯一且递增
 */
public class SnowFlake {

    public static final SnowFlake SNOW_FLAKE = new SnowFlake();

    /** 起始时间 2020-01-01 00:00:00 UTC */
    private static final long EPOCH = 1577836800000L;
    private static final int TIMESTAMP_SHIFT = 22;
    private static final long SEQUENCE_MASK = (1L << 12) - 1;

    private long lastTimestamp = -1L;
    private long sequence = 0L;

    private SnowFlake() {
    }

    public synchronized long nextId() {
        // 时钟回拨时沿用上次的时间戳
        long timestamp = Math.max(System.currentTimeMillis(), lastTimestamp);
        if (timestamp == lastTimestamp) {
            // At most 4096 ids per millisecond: 4095 + 1 masks to 0, which starts the wait for a
            // later millisecond.
            sequence = (sequence + 1) & SEQUENCE_MASK;
            if (sequence == 0) {
                // 本毫秒序列号用尽, 等待下一毫秒
                while ((timestamp = System.currentTimeMillis()) <= lastTimestamp) {
                    Thread.onSpinWait();
                }
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // Example: 1 ms after EPOCH with sequence 3 gives (1 << 22) | 3 = 4194307.
        return ((timestamp - EPOCH) << TIMESTAMP_SHIFT) | sequence;
    }
}
