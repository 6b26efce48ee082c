/*
 * Holds two values in public final fields fst and snd, and of builds one from them.
 */
package com.renrarix.common.util;

import lombok.Data;

/**
 * 二元组
 */
@Data
public class Pair<A, B> {
    public final A fst;
    public final B snd;

    public static <A, B> Pair<A, B> of(A fst, B snd) {
        return new Pair<>(fst, snd);
    }
}
