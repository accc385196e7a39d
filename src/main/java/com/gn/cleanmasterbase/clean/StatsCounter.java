package com.gn.cleanmasterbase.clean;

/**
 * Plain counters grouped under a name.
 */
public class StatsCounter {
    public int cleared;
    public int errors;
    public int failed;
    public String name;
    public int skipped;
    public int succeeded;
    public int total;
}
