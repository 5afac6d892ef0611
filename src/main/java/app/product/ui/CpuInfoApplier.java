/*
 * Holds two untyped values and, when apply() runs, casts them to CpuInfo and Map and hands both to
 * the static CpuInfo.f. A wrong type fails only at that call, with ClassCastException.
 */
package app.product.ui;

import java.util.Map;

import app.callbacks.Callbacks;

import sale.clear.behavior.android.collectors.cpu.CpuInfo;
import sale.clear.behavior.android.helpers.functions.VoidFunction;

public final class CpuInfoApplier implements Callbacks.Callback, VoidFunction {
    public final Object info;
    public final Object results;

    public CpuInfoApplier(Object obj, Object obj2) {
        this.info = obj;
        this.results = obj2;
    }

    @Override
    public final void apply() {
        CpuInfo.f((CpuInfo) info, (Map) results);
    }
}
