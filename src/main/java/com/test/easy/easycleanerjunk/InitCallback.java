/*
 * Shared no-argument callback that does nothing but return Unit; it fills the completion slot of
 * normal initialization.
 */
package com.test.easy.easycleanerjunk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitCallback extends Lambda implements Function0 {

    public static final InitCallback INSTANCE = new InitCallback();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public InitCallback() {
        super(0);
    }
}
