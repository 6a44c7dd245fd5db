/*
 * Fixed list type codes, with AUDIO as 1 and VIDEO as 4.
 */
package cn.quamenix.yalpuz.bean;

/**
 * 列表类型
 */
public class Type {
    public static final int AUDIO = 1;
    public static final int VIDEO = 4;
}
