/*
 * Holds one composable lambda, created once through b.c with a fixed key, that draws the discount
 * button's content inside a box. It creates or reuses the box node, writes its measure policy,
 * locals and key hash, and applies the modifier. It then emits a text label and an image, each
 * placed by its own box alignment. The opening and closing composer calls must stay paired in
 * order.
 */
package com.cyreza.presentation.payments.discount

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.a as Composer
import androidx.compose.runtime.c as ComposerKt
import androidx.compose.ui.b as Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.g
import com.cyreza.android.stg.R
import com.microsoft.clarity.b3.v
import com.microsoft.clarity.e1.b
import com.microsoft.clarity.h2.h
import com.microsoft.clarity.i1.b as Alignment
import com.microsoft.clarity.w0.d
import com.microsoft.clarity.w0.d1
import com.microsoft.clarity.w0.e
import com.microsoft.clarity.w0.q1

internal object ComposableSingletonsDiscountScreenKt {
    // Content of the discount screen's outlined button: the "seize now" label centred and an arrow at the end.
    @JvmField
    val discountButtonContent: Function3<com.microsoft.clarity.m0.q, Composer, Int, Unit> = b.c(
        -1685285215,
        false,
        { rowScope: com.microsoft.clarity.m0.q, composer: Composer, changed: Int ->
            if ((changed and 81) == 16 && composer.t()) {
                // Taken only when changed masked with 81 equals 16 and composer.t() is true:
                // changed 16 gives 16 and can skip the body, while 17 gives 17 and always runs it.
                composer.B()
            } else {
                // Tracing starts only when G() is true, with the same key given to b.c, and is
                // ended by R() at the bottom under the same check.
                if (ComposerKt.G()) {
                    ComposerKt.S(
                        -1685285215,
                        changed,
                        -1,
                        "com.cyreza.presentation.payments.discount.ComposableSingletons\$DiscountScreenKt.lambda-1.<anonymous> (DiscountScreen.kt:127)"
                    )
                }
                var modifier = SizeKt.h(Modifier.a_4, 0.0F, 1, null)
                // This call, the one with -1323940314, s() and the one with 2058660585 are closed
                // at the end in reverse order by N, O, N, N; adding or moving a call on either
                // side breaks that pairing.
                composer.f(733328855)
                var contentAlignment = Alignment.a_4.o()
                var measurePolicy = BoxKt.g(contentAlignment, false, composer, 0)
                composer.f(-1323940314)
                var compositeKeyHash = e.a(composer, 0)
                var localMap = composer.F()
                var composeUiNode = ComposeUiNode.b_3
                var factory = composeUiNode.a()
                var materialized = LayoutKt.a(modifier)
                var applier = composer.u()
                // The applier is checked before any node is made; an applier that is not a d
                // triggers e.c().
                if (!(applier is d)) {
                    e.c()
                }
                composer.s()
                // When n() is true a new node is built from the factory taken above; otherwise H()
                // is called instead.
                if (composer.n()) {
                    composer.b(factory)
                } else {
                    composer.H()
                }
                var updater = q1.a(composer)
                q1.b(updater, measurePolicy, composeUiNode.c())
                q1.b(updater, localMap, composeUiNode.e())
                var setCompositeKeyHash =
                    composeUiNode.b()
                // The hash is written only when n() is true or the stored value differs, so an
                // unchanged hash is not rewritten.
                if (updater.n() || updater.g() != compositeKeyHash
                ) {
                    updater.I(compositeKeyHash)
                    updater.R(
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                materialized(d1.a(d1.b(composer)), composer, 0)
                composer.f(2058660585)
                var boxScope =
                    BoxScopeInstance.a
                // The label reads R.string.text_seize_now at size 16 with the manrope_extrabold
                // font and is placed by Alignment e() within the box.
                TextKt.b(
                    h.a(R.string.text_seize_now, composer, 6),
                    boxScope.a(
                        Modifier.a_4,
                        Alignment.a_4.e()
                    ),
                    com.microsoft.clarity.zn.a.q(),
                    v.d(16),
                    null,
                    null,
                    com.microsoft.clarity.p2.d.a(
                        g.b(
                            R.font.manrope_extrabold,
                            null,
                            0,
                            0,
                            14,
                            null
                        )
                    ),
                    v.d(0),
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    14159232,
                    0,
                    130864
                )
                // The arrow passes null as its second argument and is placed by Alignment f()
                // within the same box.
                ImageKt.a(
                    com.microsoft.clarity.h2.e.d(
                        R.drawable.ic_arrow_right,
                        composer,
                        6
                    ), null,
                    boxScope.a(
                        Modifier.a_4,
                        Alignment.a_4.f()
                    ), null, null, 0.0F,
                    null, composer, 56, 120
                )
                composer.N()
                composer.O()
                composer.N()
                composer.N()
                if (ComposerKt.G()) {
                    ComposerKt.R()
                }
            }
        })
}
