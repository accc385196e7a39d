/*
 * Plain mutable record of result counters, process identity and private dirty memory figures, with
 * no behavior of its own.
 */
package com.gn.cleanmasterbase.clean;

public class StatsCounter {
    public int cleared;
    public int errors;
    public int failed;
    public String name;
    public int skipped;
    public int succeeded;
    public int total;
    public int pid;
    public int uid;
    public int dalvikPrivateDirty;
    public int nativePrivateDirty;
    public int otherPrivateDirty;
    public int packageCount;
}
