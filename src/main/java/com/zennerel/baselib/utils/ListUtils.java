/*
 * Copies a list of a subtype into a new, mutable ArrayList typed by its supertype. The target
 * array only fixes the element type for toArray, and a null source gives an empty list.
 */
package com.zennerel.baselib.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表工具
 */
public class ListUtils {

    /**
     * 把子类型列表转成父类型（接口）列表，target 只用来确定元素类型，例如 new IX[src.size()]
     */
    public static <T> List<T> convertList(T[] target, List<? extends T> src) {
        if (src == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(src.toArray(target)));
    }

    /** 同 convertList */
    public static <T> List<T> toList(T[] target, List<? extends T> src) {
        return convertList(target, src);
    }
}
