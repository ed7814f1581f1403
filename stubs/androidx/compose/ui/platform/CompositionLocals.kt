// Stand-in for the Kotlin-facing Android composition locals (LocalContext, LocalConfiguration, LocalView,
// LocalLayoutDirection). LocalContext/LocalConfiguration/LocalView read the same keys as the Java names
// (AndroidCompositionLocals_androidKt.b/a/f), so a value provided on one side is seen on the other.
@file:JvmName("CompositionLocalsKt")
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.LayoutDirection

val LocalContext: ProvidableCompositionLocal<Context> = ProvidableCompositionLocal(AndroidCompositionLocals_androidKt.b)

val LocalConfiguration: ProvidableCompositionLocal<Configuration> = ProvidableCompositionLocal(AndroidCompositionLocals_androidKt.a)

val LocalView: ProvidableCompositionLocal<android.view.View> = ProvidableCompositionLocal(AndroidCompositionLocals_androidKt.f)

val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = ProvidableCompositionLocal(Any()) { composer ->
    val config = N.Res.contextOf(composer).resources.configuration
    if (config.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr
}
