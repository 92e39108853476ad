package com.alibaba.alimei.mail.utils;

/** The trace of the running mail login: the time it started, for the login logs. */
public class MailLoginTrace {

    private static final MailLoginTrace INSTANCE = new MailLoginTrace();
    private final long start = System.currentTimeMillis();

    public static MailLoginTrace a() {
        return INSTANCE;
    }

    /** The trace as log text. */
    public String c() {
        return "login trace since " + start;
    }
}
