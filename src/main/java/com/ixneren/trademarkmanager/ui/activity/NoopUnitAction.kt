/*
 * Shared zero-argument function that does nothing when invoked.
 */
package com.ixneren.trademarkmanager.ui.activity

private object NoopUnitAction : () -> Unit {
    override fun invoke() = Unit
}
