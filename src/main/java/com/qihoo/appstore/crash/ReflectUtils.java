/*
 * Reflection helpers that return null instead of throwing when a lookup or call fails.
 */
package com.qihoo.appstore.crash;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectUtils {
    /**
     * 调用方法
     */
    static Object invokeMethod(Object receiver, Method method, Object... args) {
        try {
            // A null receiver calls a static method. Exceptions thrown by the target arrive
            // wrapped in InvocationTargetException and also yield null.
            return method.invoke(receiver, args);
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
        return null;
    }

    /**
     * 查找方法
     */
    static Method findMethod(String className, String name, Class<?>... parameterTypes) {
        try {
            // getDeclaredMethod finds only methods declared by that class itself, not inherited
            // ones.
            return Class.forName(className).getDeclaredMethod(name, parameterTypes);
        } catch (ClassNotFoundException e) {
        } catch (SecurityException e) {
        } catch (NoSuchMethodException e) {
        }
        return null;
    }
}
