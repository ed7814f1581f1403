// Stand-in for androidx.compose.ui.res.stringResource / pluralStringResource: the real text from the
// composer's context (N.Res).
@file:JvmName("StringResources_androidKt")
package androidx.compose.ui.res

fun stringResource(id: Int): String = N.Res.string(N.p_2.current(), id)

fun stringResource(id: Int, vararg formatArgs: Any): String = N.Res.string(N.p_2.current(), id, arrayOf(*formatArgs))

fun pluralStringResource(id: Int, count: Int): String = N.Res.plural(N.p_2.current(), id, count, null)

fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    N.Res.plural(N.p_2.current(), id, count, arrayOf(*formatArgs))
