/*
 * Shows a full-screen discount offer for a subscription and reports the user's choice through two
 * callbacks, closing or subscribing. DiscountScreen stacks a cropped background, a top-end close
 * icon, a headline with decorative images, and a bottom block holding the price text and the
 * subscribe button. PriceText gets PaymentPlansViewModel through Hilt and collects its
 * purchasesFlow. It picks the annual and monthly plans by product ID and turns their micro-unit
 * prices into a per-month figure, a yearly total and a struck-through comparison price. It builds
 * these into one styled, centred text.
 */
package com.cyreza.presentation.payments.discount

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyreza.android.stg.R
import com.cyreza.domain.models.SubscriptionType
import com.cyreza.presentation.payments.PaymentPlansViewModel
import com.microsoft.clarity.ce.d as orZero
import com.microsoft.clarity.ce.e as orEmptyString
import kotlin.math.roundToInt

/**
 * Children of the outer Box are drawn in order, so the background comes first and everything after
 * it is drawn on top. Both callbacks default to empty lambdas, so a caller that passes neither
 * gets a close icon and a button that do nothing.
 */
@Composable
fun DiscountScreen(
    onCloseClick: () -> Unit = {},
    onSubscribeClick: () -> Unit = {},
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = R.drawable.background_discount_screen),
            contentScale = ContentScale.Crop,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        )

        // Sits at the top end of the outer Box and only forwards the tap to onCloseClick.
        Image(
            painter = painterResource(id = R.drawable.ic_close_15x14),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.TopEnd)
                .clickable { onCloseClick() }
        )

        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 50.dp)
        ) {
            Text(
                text = stringResource(R.string.unlock_all_features),
                color = APlanColor.WHITE,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.manrope_bold)),
            )

            // Overlaps two groups: the stars and discount text at top start, and the arrow and
            // badge row at bottom start. The large top paddings on the row images set their
            // vertical position.
            Box {
                Box(
                    modifier = Modifier.align(Alignment.TopStart)
                ) {
                    // The discount text declared after this image is drawn over it wherever the
                    // two overlap.
                    Image(
                        painter = painterResource(id = R.drawable.ic_discount_stars),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 115.dp, top = 32.dp)
                    )

                    Text(
                        text = stringResource(id = R.string.discount_text),
                        color = APlanColor.Purple2,
                        fontSize = 80.sp,
                        fontFamily = FontFamily(Font(R.font.balboa_plus_fill))
                    )
                }

                Row(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_discount_arrow),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 20.dp, top = 320.dp)
                    )

                    Image(
                        painter = painterResource(id = R.drawable.ic_discount_50),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 260.dp)
                    )
                }
            }
        }

        // Anchored to the bottom centre 60dp above the edge, separate from the upper Column, so
        // the price and button stay at the bottom whatever the headline's height.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // PriceText gets its own view model through its default parameter, so DiscountScreen
            // passes nothing to it.
            PriceText()

            // The click only calls onSubscribeClick, and the button itself has no purchase logic.
            Button(
                onClick = { onSubscribeClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .defaultMinSize(minHeight = 50.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = APlanColor.Orange1
                ),
                shape = RoundedCornerShape(size = 24.dp),
                content = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.discount_button_text),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.manrope_bold)),
                            modifier = Modifier.padding(start = 14.dp)
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_right_11x16),
                            contentDescription = null,
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                    }
                })
        }
    }
}

/**
 * The default hiltViewModel() gives the view model scoped to the current navigation entry or
 * owner. The text recomposes whenever the collected plan list changes.
 */
@Composable
private fun PriceText(viewModel: PaymentPlansViewModel = hiltViewModel()) {
    // Collection stops while the lifecycle is below STARTED. The by delegate reads the latest list
    // at each recomposition.
    val plans by viewModel.purchasesFlow.collectAsStateWithLifecycle()

    // find returns the first plan whose productId matches, or null. When it is null, the safe
    // calls below hand null on to orZero and orEmptyString.
    val annualPlan = plans.find { it.productId == SubscriptionType.ANNUAL.code }
    val monthlyPlan = plans.find { it.productId == SubscriptionType.MONTHLY.code }

    // textOptions is used for the plain purple wording, boldOptions for the white per-month price,
    // and originalPriceSpanOptions adds a strikethrough to the purple style for the comparison
    // price.
    val textOptions = SpanStyle(
        color = APlanColor.Purple2,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.manrope_medium)),
    )

    val boldOptions = SpanStyle(
        color = APlanColor.WHITE,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.manrope_bold))
    )

    val originalPriceSpanOptions = SpanStyle(
        color = APlanColor.Purple2,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.manrope_medium)),
        textDecoration = TextDecoration.LineThrough
    )

    // Prices are stored in micros
    val annualMonthlyPrice = annualPlan?.priceAmountMicros.orZero() / 1E06F / 12
    // Worked case: 59,990,000 micros gives 59.99 here. annualMonthlyPrice is then 59.99 / 12 ≈
    // 4.999, which is formatted below as "5.00". The arithmetic is in Float.
    val annualDollarPrice = annualPlan?.priceAmountMicros.orZero() / 1E06F
    // Gives the currency code, a space, then two decimals, for example "USD 5.00". String.format
    // without a locale uses the device default, so the decimal separator follows it.
    val atAGlancePrice = "${annualPlan?.priceCurrencyCode.orEmptyString()} ${
        String.format(
            "%.2f",
            annualMonthlyPrice
        )
    }"

    // Difference between a year of monthly payments and the annual plan
    val annualSavings = monthlyPlan?.priceAmountMicros.orZero() / 1E06F * 12 - annualDollarPrice

    // annualSavings is monthly × 12 minus the annual price, so adding it back leaves the yearly
    // cost of the monthly plan. A monthly price of 9.99 gives 119.88, which rounds to 120 and
    // shows as "USD120/year", with no space after the code.
    val fullAnnualPrice =
        "${annualPlan?.priceCurrencyCode}${(annualDollarPrice + annualSavings).roundToInt()}/year"

    // Renders as "Only USD 5.00/Mo." and then, on a new line, "Total <formattedPrice>/year
    // (USD120/year)". Only the bracketed comparison price is struck through.
    Text(
        text = buildAnnotatedString {
            withStyle(style = textOptions) {
                append("Only ")
            }
            withStyle(style = boldOptions) {
                append(atAGlancePrice)
            }
            withStyle(style = textOptions) {
                append("/Mo.\n")
            }
            withStyle(style = textOptions) {
                // formattedPrice is shown exactly as the plan supplies it, unlike the figures
                // computed above.
                append("Total ${annualPlan?.formattedPrice.orEmptyString()}/year ")
            }
            withStyle(style = textOptions) {
                append("(")
            }
            withStyle(style = originalPriceSpanOptions) {
                append(fullAnnualPrice)
            }
            withStyle(style = textOptions) {
                append(")")
            }
        },
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(bottom = 35.dp)
    )
}
