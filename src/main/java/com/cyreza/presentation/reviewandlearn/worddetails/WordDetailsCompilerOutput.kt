/*
 * Draws three parts of the word-details screen: an expression and its meaning, each beside a 15 by
 * 15 flag image loaded from a URL, with the item list below them; the word's translation text; and
 * a header row with a cc icon and an exit icon that share one color. Each drawing function first
 * builds a dirty bit set from `changed`, `defaults` and per-argument checks on restartComposer,
 * and it skips drawing when the mask test passes and restartComposer.s() returns true. Defaults
 * are filled in only on the drawing path. Each function ends by giving the scope from
 * restartComposer.w() a lambda that calls it again through an update function with the same
 * `changed` and `defaults`. The two public wrappers forward every argument unchanged.
 */
package com.cyreza.presentation.reviewandlearn.worddetails

/*
 * Compose-compiler output of four word-details composables (FlashcardExpressionInfoItem,
 * Translation, Header and the restart lambdas of DetailsContent and UpdateExpression), as the
 * decompiler left them in WordDetails.kt. They call the Compose runtime's compiler interface
 * ($composer, startRestartGroup, the Updater, the layout node factory) and composables with explicit
 * composer arguments, which Kotlin source cannot do, so this file stays out of the build: the
 * readable composables flashcardExpressionInfoItem, translation and header in WordDetails.kt stand
 * for the first three.
 */

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.d
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.font.o
import android.content.Context
import coil.compose.AsyncImagePainter
import com.cyreza.android.stg.R
import com.microsoft.clarity.N0.t
import com.microsoft.clarity.Qd.L0
import com.microsoft.clarity.R.e
import com.microsoft.clarity.R.x
import com.microsoft.clarity.R.y
import com.microsoft.clarity.f0.X
import com.microsoft.clarity.f0.f
import com.microsoft.clarity.f0.g0
import com.microsoft.clarity.f0.s0
import com.microsoft.clarity.n1.h
import com.microsoft.clarity.pf.a
import com.microsoft.clarity.pf.l
import com.microsoft.clarity.qf.p
import kotlin.collections.m

/**
 * `defaults` bit i marks parameter i as defaulted: 1 for expression, 2 for meaning, 4 for
 * textColor, 8 for meaningFlagUrl, 16 for expressionFlagUrl and 32 for items.
 */
fun flashcardExpressionInfoItem(
  expression: String,
  meaning: String,
  textColor: Long,
  meaningFlagUrl: String?,
  expressionFlagUrl: String?,
  items: List<*>,
  composer: androidx.compose.runtime.b,
  changed: Int,
  defaults: Int
) {
  var dirty = changed
  // The key -294904259 is passed again to d.Q below, together with the function's text name, so
  // the two calls must keep the same number.
  val restartComposer = composer.p(-294904259)
  // Mark which arguments are defaulted or changed since the last composition.
  val expressionDefaulted = defaults and 1
  // Each value starts as the argument the caller passed; the default is put in only later, on the
  // drawing path, after the dirty bits are settled.
  var expressionValue: String
  if(expressionDefaulted != 0) {
    dirty = changed or 6
    expressionValue = expression
  }
  else if((changed and 6) == 0) {
    expressionValue = expression
    dirty = changed or if(restartComposer.R(expression)) 4 else 2
  }
  else {
    expressionValue = expression
  }
  // Each later parameter uses the same two bits shifted left by three: 48 = 6<<3 for meaning, 384
  // for textColor, 3072 for meaningFlagUrl, 24576 for expressionFlagUrl and 196608 for items.
  val meaningDefaulted = defaults and 2
  var meaningValue: String
  if(meaningDefaulted != 0) {
    dirty = dirty or 48
    meaningValue = meaning
  }
  else if((changed and 48) == 0) {
    meaningValue = meaning
    dirty = dirty or if(restartComposer.R(meaning)) 32 else 16
  }
  else {
    meaningValue = meaning
  }
  val textColorDefaulted = defaults and 4
  var textColorValue = textColor
  if(textColorDefaulted != 0) {
    dirty = dirty or 384
  }
  else if((changed and 384) == 0) {
    dirty = dirty or if(restartComposer.i(textColor)) 256 else 128
  }
  val meaningFlagDefaulted = defaults and 8
  var meaningFlagValue: String?
  if(meaningFlagDefaulted != 0) {
    dirty = dirty or 3072
    meaningFlagValue = meaningFlagUrl
  }
  else if((changed and 3072) == 0) {
    meaningFlagValue = meaningFlagUrl
    dirty = dirty or if(restartComposer.R(meaningFlagUrl)) 2048 else 1024
  }
  else {
    meaningFlagValue = meaningFlagUrl
  }
  val expressionFlagDefaulted = defaults and 16
  var expressionFlagValue: String?
  if(expressionFlagDefaulted != 0) {
    dirty = dirty or 24576
    expressionFlagValue = expressionFlagUrl
  }
  else if((changed and 24576) == 0) {
    expressionFlagValue = expressionFlagUrl
    dirty = dirty or if(restartComposer.R(expressionFlagUrl)) 16384 else 8192
  }
  else {
    expressionFlagValue = expressionFlagUrl
  }
  val itemsDefaulted = defaults and 32
  var itemsValue = items
  if(itemsDefaulted != 0) {
    dirty = dirty or 196608
  }
  else if((0x30000 and changed) == 0) {
    dirty = dirty or if(restartComposer.l(items)) 131072 else 65536
  }
  // 0x12493 is 74899, which covers bit 0 and the lower bit of each slot; 74898 requires bit 0
  // clear and 2, 16, 128, 1024, 8192 and 65536 all set. A defaulted slot (6, 48, ...) also sets
  // that lower bit, so it passes the test as well.
  if((dirty and 0x12493) == 74898 && restartComposer.s()) {
    restartComposer.y()
  }
  else {
    // Defaults apply only here: empty strings, a null URL for each flag, fc.a.p() for the color
    // and m.m() for items.
    if(expressionDefaulted != 0) {
      expressionValue = ""
    }
    if(meaningDefaulted != 0) {
      meaningValue = ""
    }
    if(textColorDefaulted != 0) {
      textColorValue = com.microsoft.clarity.fc.a.p()
    }
    if(meaningFlagDefaulted != 0) {
      meaningFlagValue = null
    }
    if(expressionFlagDefaulted != 0) {
      expressionFlagValue = null
    }
    if(itemsDefaulted != 0) {
      itemsValue = m.m()
    }
    if(d.H()) {
      d.Q(-294904259, dirty, -1, "com.cyreza.presentation.reviewandlearn.worddetails.FlashcardExpressionInfoItem (WordDetails.kt:775)")
    }
    val modifier = androidx.compose.ui.b.a
    val arrangement = Arrangement.a
    val verticalArrangement = arrangement.h()
    val alignment = com.microsoft.clarity.r0.b.a
    val columnPolicy: t = androidx.compose.foundation.layout.d.a(verticalArrangement, alignment.k(), restartComposer, 0)
    val columnKeyHash = f.a(restartComposer, 0)
    val columnLocals = restartComposer.D()
    val columnModifier = ComposedModifierKt.e(restartComposer, modifier)
    val node = ComposeUiNode.c
    val columnFactory = node.a()
    // The same steps set up each of the four nested layouts here (column, row, expression row,
    // meaning row): a new node from the factory when m() is true, otherwise F(), and then policy,
    // locals, key hash and modifier in that order.
    if(restartComposer.t() == null) {
      f.c()
    }
    restartComposer.r()
    if(restartComposer.m()) {
      restartComposer.G(columnFactory)
    }
    else {
      restartComposer.F()
    }
    val columnUpdater = s0.a(restartComposer)
    s0.b(columnUpdater, columnPolicy, node.c())
    s0.b(columnUpdater, columnLocals, node.e())
    val columnHashSetter = node.b()
    // The key hash is written only when the updater reports m() or when p.d finds that the stored
    // f() differs from columnKeyHash.
    if(columnUpdater.m() || !p.d(columnUpdater.f(), columnKeyHash)) {
      columnUpdater.I(columnKeyHash)
      columnUpdater.Q(columnKeyHash, columnHashSetter)
    }
    s0.b(columnUpdater, columnModifier, node.d())
    val columnScope = e.a
    val rowPolicy: t = androidx.compose.foundation.layout.k.b(arrangement.g(), alignment.l(), restartComposer, 0)
    val rowKeyHash = f.a(restartComposer, 0)
    val rowLocals = restartComposer.D()
    val rowModifier = ComposedModifierKt.e(restartComposer, modifier)
    val rowFactory = node.a()
    if(restartComposer.t() == null) {
      f.c()
    }
    restartComposer.r()
    if(restartComposer.m()) {
      restartComposer.G(rowFactory)
    }
    else {
      restartComposer.F()
    }
    val rowUpdater = s0.a(restartComposer)
    s0.b(rowUpdater, rowPolicy, node.c())
    s0.b(rowUpdater, rowLocals, node.e())
    val rowHashSetter = node.b()
    if(rowUpdater.m() || !p.d(rowUpdater.f(), rowKeyHash)) {
      rowUpdater.I(rowKeyHash)
      rowUpdater.Q(rowKeyHash, rowHashSetter)
    }
    s0.b(rowUpdater, rowModifier, node.d())
    val rowScope = y.a
    val expressionAlignment = alignment.i()
    val expressionRowPolicy: t = androidx.compose.foundation.layout.k.b(arrangement.g(), expressionAlignment, restartComposer, 48)
    val expressionRowKeyHash = f.a(restartComposer, 0)
    val expressionRowLocals = restartComposer.D()
    val expressionRowModifier = ComposedModifierKt.e(restartComposer, modifier)
    val expressionRowFactory = node.a()
    if(restartComposer.t() == null) {
      f.c()
    }
    restartComposer.r()
    if(restartComposer.m()) {
      restartComposer.G(expressionRowFactory)
    }
    else {
      restartComposer.F()
    }
    val expressionRowUpdater = s0.a(restartComposer)
    s0.b(expressionRowUpdater, expressionRowPolicy, node.c())
    s0.b(expressionRowUpdater, expressionRowLocals, node.e())
    val expressionRowHashSetter = node.b()
    if(expressionRowUpdater.m() || !p.d(expressionRowUpdater.f(), expressionRowKeyHash)) {
      expressionRowUpdater.I(expressionRowKeyHash)
      expressionRowUpdater.Q(expressionRowKeyHash, expressionRowHashSetter)
    }
    s0.b(expressionRowUpdater, expressionRowModifier, node.d())
    // The Context comes from restartComposer.z with a hard cast, which throws ClassCastException
    // if the value is not a Context. A null or defaulted flag URL is still handed to the request.
    val expressionFlagRequest = com.microsoft.clarity.g5.f.a(restartComposer.z(AndroidCompositionLocals_androidKt.g()) as Context)
      .b(expressionFlagValue)
    val scale = com.microsoft.clarity.h5.f.d
    val expressionFlagPainter: AsyncImagePainter = coil.compose.c.a(expressionFlagRequest.k(scale).o(com.microsoft.clarity.j5.a()).a(), null, null,
      null, 0, null, restartComposer, 0, 62)
    // Both flags use this one size, so the expression flag and the meaning flag are each 15 by 15
    // after h.k.
    val flagSize = 15f
    ImageKt.a(expressionFlagPainter, null, SizeKt.i(SizeKt.o(modifier, h.k(flagSize)), h.k(flagSize)), null, null, 0.0f, null, restartComposer, 432, 120)
    val expressionTextModifier = PaddingKt.m(modifier, com.microsoft.clarity.fc.d.g(), 0.0f, 0.0f, 0.0f, 14, null)
    val theme = com.microsoft.clarity.c0.e.a
    val typographyKey = com.microsoft.clarity.c0.e.b
    // Bits 1–3 of dirty are the expression slot, passed as the text's own slot, with 0x30 added
    // for the modifier. For example, R true gives 4, and 4 or 48 = 52.
    TextKt.b(expressionValue, expressionTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
      com.microsoft.clarity.X0.s.c(theme.c(restartComposer, typographyKey).b(), textColorValue, 0L, null, null, null, null, null, 0L, null,
        null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartComposer,
      (dirty and 0xe) or 0x30, 0, 65532)
    // Closes only the expression row. The meaning row then opens as its sibling inside the outer
    // row.
    restartComposer.O()
    // The 14 is a default mask, 0b1110, so only the first of the four padding values (h.k(24f)) is
    // given and the other three are defaulted.
    val meaningRowPadding = PaddingKt.m(modifier, h.k(24f), 0.0f, 0.0f, 0.0f, 14, null)
    val meaningAlignment = alignment.i()
    val meaningRowPolicy: t = androidx.compose.foundation.layout.k.b(arrangement.g(), meaningAlignment, restartComposer, 54)
    val meaningRowKeyHash = f.a(restartComposer, 0)
    val meaningRowLocals = restartComposer.D()
    val meaningRowModifier = ComposedModifierKt.e(restartComposer, meaningRowPadding)
    val meaningRowFactory = node.a()
    if(restartComposer.t() == null) {
      f.c()
    }
    restartComposer.r()
    if(restartComposer.m()) {
      restartComposer.G(meaningRowFactory)
    }
    else {
      restartComposer.F()
    }
    val meaningRowUpdater = s0.a(restartComposer)
    s0.b(meaningRowUpdater, meaningRowPolicy, node.c())
    s0.b(meaningRowUpdater, meaningRowLocals, node.e())
    val meaningRowHashSetter = node.b()
    if(meaningRowUpdater.m() || !p.d(meaningRowUpdater.f(), meaningRowKeyHash)) {
      meaningRowUpdater.I(meaningRowKeyHash)
      meaningRowUpdater.Q(meaningRowKeyHash, meaningRowHashSetter)
    }
    s0.b(meaningRowUpdater, meaningRowModifier, node.d())
    // Builds the meaning flag through the same request steps as the expression flag, with
    // meaningFlagValue as the source.
    ImageKt.a(coil.compose.c.a(com.microsoft.clarity.g5.f.a(restartComposer.z(AndroidCompositionLocals_androidKt.g()) as Context)
      .b(meaningFlagValue).k(scale).o(com.microsoft.clarity.j5.a()).a(), null, null, null, 0, null, restartComposer, 0, 62), null,
      SizeKt.i(SizeKt.o(modifier, h.k(flagSize)), h.k(flagSize)), null, null, 0.0f, null, restartComposer, 432, 120)
    // Shifting right by 3 moves the meaning slot (bits 4–6) into bits 1–3. For example, 32 shr 3 =
    // 4, and 4 or 48 = 52.
    TextKt.b(meaningValue, PaddingKt.m(modifier, com.microsoft.clarity.fc.d.g(), 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, null,
      null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
      com.microsoft.clarity.X0.s.c(theme.c(restartComposer, typographyKey).b(), textColorValue, 0L, null, null, null, null, null, 0L, null,
        null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartComposer,
      ((dirty shr 3) and 0xe) or 0x30, 0, 65532)
    // These two closings end the meaning row and the outer row. The closing after L0.d ends the
    // column, so the four closings match the four layouts opened.
    restartComposer.O()
    restartComposer.O()
    // The 13 mask, 0b1101, leaves only the second padding value explicit. Shifting dirty right by
    // 12 moves the items slot (bits 16–18) to bits 4–6: 131072 shr 12 = 32, and 32 or 6 = 38.
    L0.d(PaddingKt.m(modifier, 0.0f, com.microsoft.clarity.fc.d.e(), 0.0f, 0.0f, 13, null), itemsValue, restartComposer,
      ((dirty shr 12) and 0x70) or 6, 0)
    restartComposer.O()
    if(d.H()) {
      d.P()
    }
  }
  // With no scope there is nothing to re-run later, so the function returns without registering a
  // lambda.
  val scope: g0? = restartComposer.w()
  if(scope == null) {
    return
  }
  // Copies are captured so the lambda sees the resolved values. On the skip path these are still
  // the caller's arguments, and passing the unchanged `defaults` makes the next run apply the
  // defaults again.
  val expressionFinal = expressionValue
  val meaningFinal = meaningValue
  val textColorFinal = textColorValue
  val meaningFlagFinal = meaningFlagValue
  val expressionFlagFinal = expressionFlagValue
  val itemsFinal = itemsValue
  scope.a { given0, given1 ->
    updateFlashcardExpressionInfoItem(expressionFinal, meaningFinal, textColorFinal, meaningFlagFinal, expressionFlagFinal, itemsFinal,
      changed, defaults, given0 as androidx.compose.runtime.b, given1 as Int)
  }
}

/**
 * Has one slot, so the skip test at (dirty and 3) == 2 needs bit 0 clear and restartComposer.l to
 * have returned false.
 */
private fun translation(wordDetails: WordDetailsModelUi?, composer: androidx.compose.runtime.b, changed: Int) {
  var dirty = changed
  val restartComposer = composer.p(-1532644861)
  if((changed and 6) == 0) {
    dirty = changed or if(restartComposer.l(wordDetails)) 4 else 2
  }
  if((dirty and 3) == 2 && restartComposer.s()) {
    restartComposer.y()
  }
  else {
    if(d.H()) {
      d.Q(-1532644861, dirty, -1, "com.cyreza.presentation.reviewandlearn.worddetails.Translation (WordDetails.kt:457)")
    }
    // A null wordDetails hands null to ce.h.e instead of reading a translation. The 12 padding
    // mask leaves the first two padding values explicit.
    TextKt.b(com.microsoft.clarity.ce.h.e(if(wordDetails != null) wordDetails.translation else null),
      PaddingKt.m(androidx.compose.ui.b.a, com.microsoft.clarity.fc.d.d(),
        com.microsoft.clarity.fc.d.e(), 0.0f, 0.0f, 12, null), 0L, 0L, null, null, null, 0L, null, null, 0L,
      0, false, 0, 0, null,
      com.microsoft.clarity.X0.s.c(com.microsoft.clarity.c0.e.a.c(restartComposer, com.microsoft.clarity.c0.e.b).d(),
        com.microsoft.clarity.fc.a.o(), 0L, o.y.a(), null, null, null, null, 0L, null, null, null, 0L, null,
        null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null), restartComposer, 48, 0, 65532)
    if(d.H()) {
      d.P()
    }
  }
  val scope: g0? = restartComposer.w()
  if(scope == null) {
    return
  }
  // Only wordDetails and the caller's `changed` are captured; this function has no defaults to
  // carry.
  scope.a { given0, given1 -> updateTranslation(wordDetails, changed, given0 as androidx.compose.runtime.b, given1 as Int) }
}

private fun updateFlashcardExpressionInfoItem(
  expression: String,
  meaning: String,
  textColor: Long,
  meaningFlagUrl: String?,
  expressionFlagUrl: String?,
  items: List<*>,
  changed: Int,
  defaults: Int,
  composer: androidx.compose.runtime.b,
  force: Int
): com.microsoft.clarity.cf.s {
  // Sets bit 0 of the stored `changed` before X.a, so the re-run does not start with the caller's
  // bit 0 clear.
  flashcardExpressionInfoItem(expression, meaning, textColor, meaningFlagUrl, expressionFlagUrl, items, composer, X.a(changed or 1), defaults)
  return com.microsoft.clarity.cf.s.a
}

private fun updateTranslation(wordDetails: WordDetailsModelUi?, changed: Int, composer: androidx.compose.runtime.b, force: Int): com.microsoft.clarity.cf.s {
  translation(wordDetails, composer, X.a(changed or 1))
  return com.microsoft.clarity.cf.s.a
}

/**
 * Forwards all nine arguments in the same order, and its result is detailsContentImpl's result.
 */
fun detailsContentWrapper(
  state: com.microsoft.clarity.Zc.a,
  wordDetails: WordDetailsModelUi,
  actions: com.microsoft.clarity.Vc.a,
  enabled: Boolean,
  onClick: a,
  changed: Int,
  defaults: Int,
  composer: androidx.compose.runtime.b,
  force: Int
): com.microsoft.clarity.cf.s {
  return detailsContentImpl(state, wordDetails, actions, enabled, onClick, changed, defaults, composer, force)
}

/**
 * Forwards all seven arguments unchanged to updateExpression.
 */
fun updateExpressionWrapper(
  text: String,
  enabled: Boolean,
  onChange: l,
  changed: Int,
  defaults: Int,
  composer: androidx.compose.runtime.b,
  force: Int
): com.microsoft.clarity.cf.s {
  return updateExpression(text, enabled, onChange, changed, defaults, composer, force)
}

/**
 * Defaults bits: 1 for onClose, 2 for highlighted, 4 for onCcClick. Slots sit at 6, 0x30 and 0x180
 * in dirty.
 */
private fun header(onClose: a?, highlighted: Boolean, onCcClick: a?, composer: androidx.compose.runtime.b, changed: Int, defaults: Int) {
  var dirty = changed
  val restartComposer = composer.p(-163160276)
  val onCloseDefaulted = defaults and 1
  var onCloseValue: a?
  if(onCloseDefaulted != 0) {
    dirty = changed or 6
    onCloseValue = onClose
  }
  else if((changed and 6) == 0) {
    onCloseValue = onClose
    dirty = changed or if(restartComposer.l(onClose)) 4 else 2
  }
  else {
    onCloseValue = onClose
  }
  val highlightedDefaulted = defaults and 2
  var highlightedValue = highlighted
  if(highlightedDefaulted != 0) {
    dirty = dirty or 0x30
  }
  else if((changed and 0x30) == 0) {
    // The Boolean is checked with restartComposer.c and gets 32 or 16, the same slot layout the
    // other parameters use.
    dirty = dirty or if(restartComposer.c(highlighted)) 32 else 16
  }
  val onCcClickDefaulted = defaults and 4
  var onCcClickValue: a?
  if(onCcClickDefaulted != 0) {
    dirty = dirty or 0x180
    onCcClickValue = onCcClick
  }
  else if((changed and 0x180) == 0) {
    onCcClickValue = onCcClick
    dirty = dirty or if(restartComposer.l(onCcClick)) 256 else 128
  }
  else {
    onCcClickValue = onCcClick
  }
  // 0x93 covers bits 0, 1, 4 and 7; 146 requires all except bit 0. Any defaulted parameter also
  // fills its lower bit and passes.
  if((dirty and 0x93) == 146 && restartComposer.s()) {
    restartComposer.y()
  }
  else {
    if(onCloseDefaulted != 0) {
      // The default handler is remembered so it keeps its identity across recompositions.
      restartComposer.S(1801966088)
      var cached = restartComposer.f()
      if(cached == androidx.compose.runtime.b.a.a()) {
        cached = a { emptyClickHandler() }
        restartComposer.I(cached)
      }
      onCloseValue = cached as a
      restartComposer.H()
    }
    if(highlightedDefaulted != 0) {
      highlightedValue = false
    }
    if(onCcClickDefaulted != 0) {
      // A separate group key keeps this remembered default apart from the onClose one above.
      restartComposer.S(1801968168)
      var cached = restartComposer.f()
      if(cached == androidx.compose.runtime.b.a.a()) {
        cached = a { emptyDismissHandler() }
        restartComposer.I(cached)
      }
      onCcClickValue = cached as a
      restartComposer.H()
    }
    if(d.H()) {
      d.Q(-163160276, dirty, -1, "com.cyreza.presentation.reviewandlearn.worddetails.Header (WordDetails.kt:669)")
    }
    // One color, picked by highlightedValue, is passed to both icons below.
    val iconColor = if(highlightedValue) com.microsoft.clarity.fc.a.A() else com.microsoft.clarity.fc.a.g()
    val modifier = androidx.compose.ui.b.a
    val rowPolicy: t = androidx.compose.foundation.layout.k.b(Arrangement.a.g(), com.microsoft.clarity.r0.b.a.l(), restartComposer, 0)
    val rowKeyHash = f.a(restartComposer, 0)
    val rowLocals = restartComposer.D()
    val rowModifier = ComposedModifierKt.e(restartComposer, modifier)
    val node = ComposeUiNode.c
    val rowFactory = node.a()
    if(restartComposer.t() == null) {
      f.c()
    }
    restartComposer.r()
    if(restartComposer.m()) {
      restartComposer.G(rowFactory)
    }
    else {
      restartComposer.F()
    }
    val rowUpdater = s0.a(restartComposer)
    s0.b(rowUpdater, rowPolicy, node.c())
    s0.b(rowUpdater, rowLocals, node.e())
    val rowHashSetter = node.b()
    if(rowUpdater.m() || !p.d(rowUpdater.f(), rowKeyHash)) {
      rowUpdater.I(rowKeyHash)
      rowUpdater.Q(rowKeyHash, rowHashSetter)
    }
    s0.b(rowUpdater, rowModifier, node.d())
    val rowScope = y.a
    val ccPainter: Painter = com.microsoft.clarity.T0.e.c(R.drawable.ic_srs_cc, restartComposer, 6)
    val horizontalPadding = 16f
    // The mask 2 leaves only the first padding value explicit at 16, and SizeKt.l then sets both
    // icons to 24.
    val ccPadding = PaddingKt.k(modifier, h.k(horizontalPadding), 0.0f, 2, null)
    val iconSize = 24f
    val ccModifier = SizeKt.l(ccPadding, h.k(iconSize))
    restartComposer.S(-753631236)
    // The cc lambda is rebuilt only when onCcClick's slot is 256 (l returned true) or nothing is
    // cached. A defaulted onCcClick sets 0x180 = 384, so the cached lambda is kept.
    val ccClickChanged = (dirty and 0x380) == 256
    var ccCached = restartComposer.f()
    if(ccClickChanged || ccCached == androidx.compose.runtime.b.a.a()) {
      val ccAction = onCcClickValue
      ccCached = a { invokeAction(ccAction) }
      restartComposer.I(ccCached)
    }
    val ccClick = ccCached as a
    restartComposer.H()
    // The mask 7 defaults the first three click options, so only ccClick is passed explicitly.
    IconKt.a(ccPainter, null, ClickableKt.d(ccModifier, false, null, null, ccClick, 7, null), iconColor, restartComposer, 48, 0)
    // Placed between the cc icon and the exit icon, using x.b on the row scope with 1.0f; mask 2
    // defaults its Boolean.
    androidx.compose.foundation.layout.l.a(x.b(rowScope, modifier, 1.0f, false, 2, null), restartComposer, 0)
    val exitPainter: Painter = com.microsoft.clarity.T0.e.c(R.drawable.ic_exit_24x24, restartComposer, 6)
    val exitModifier = SizeKt.l(PaddingKt.k(modifier, h.k(horizontalPadding), 0.0f, 2, null), h.k(iconSize))
    restartComposer.S(-753619779)
    // Slot 0 equals 4 only when l(onClose) returned true. A defaulted onClose gives 6, so it
    // reuses the cached lambda.
    val closeChanged = (dirty and 0xe) == 4
    var closeCached = restartComposer.f()
    if(closeChanged || closeCached == androidx.compose.runtime.b.a.a()) {
      val closeAction = onCloseValue
      closeCached = a { runAction(closeAction) }
      restartComposer.I(closeCached)
    }
    val closeClick = closeCached as a
    restartComposer.H()
    IconKt.a(exitPainter, null, ClickableKt.d(exitModifier, false, null, null, closeClick, 7, null), iconColor, restartComposer, 48, 0)
    // Closes the single row opened above; the two icons and the element between them are its only
    // children.
    restartComposer.O()
    if(d.H()) {
      d.P()
    }
  }
  val scope: g0? = restartComposer.w()
  if(scope == null) {
    return
  }
  val onCloseFinal = onCloseValue
  val highlightedFinal = highlightedValue
  val onCcClickFinal = onCcClickValue
  // As in the other functions, the resolved handlers and flag are captured, with the caller's
  // `changed` and `defaults`, for updateHeader.
  scope.a { given0, given1 ->
    updateHeader(onCloseFinal, highlightedFinal, onCcClickFinal, changed, defaults, given0 as androidx.compose.runtime.b, given1 as Int)
  }
}
