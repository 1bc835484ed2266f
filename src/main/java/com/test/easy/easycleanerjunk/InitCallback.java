package com.test.easy.easycleanerjunk;

import core.UnitValue;

import functions.VoidAction;

import runtime.LambdaBase;

/**
 * No-op callback that returns the unit value; one shared instance serves every caller.
 */
public final class InitCallback extends LambdaBase implements VoidAction {

    public static final InitCallback INSTANCE = new InitCallback();

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }

    public InitCallback() {
        super(0);
    }
}
