package com.cyreza.presentation.reviewandlearn.worddetails

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CircularPagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    activeColor: Color = Color.Black,
    inactiveColor: Color = activeColor.copy(alpha = 0.5f),
    size: Dp = 8.dp,
    spacing: Dp = 8.dp,
) {
    val lazyListState = rememberLazyListState()
    val currentPage = pagerState.currentPage

    // shift the visible window by one item when the current page nears its edge
    LaunchedEffect(currentPage) {
        val layoutInfo = lazyListState.layoutInfo
        // Falls back to index 0 when nothing is laid out yet, e.g. on the first composition or
        // with zero pages.
        val firstVisibleItem = layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0
        val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        val middleSlotStart = (lastVisibleItem - 2).coerceAtLeast(0)
        val middleSlotEnd = (firstVisibleItem + 2).coerceAtMost(pageCount - 1)
        // This test runs first, so whenever the current page is at or past two slots before the
        // last visible dot the row moves forward one item; the backward branch only runs
        // otherwise. With visible dots 0..6, pages 4 and up scroll forward.
        if (pagerState.currentPage >= middleSlotStart) {
            // Capped at pageCount - 1; when pageCount is 0 the cap gives -1, which the check below
            // skips.
            val scrollIndex = (lazyListState.firstVisibleItemIndex + 1).coerceAtMost(pageCount - 1)
            if (scrollIndex >= 0) {
                lazyListState.scrollToItem(scrollIndex)
            }
        } else if (pagerState.currentPage <= middleSlotEnd) {
            val scrollIndex = (lazyListState.firstVisibleItemIndex - 1).coerceAtLeast(0)
            if (scrollIndex >= 0) {
                lazyListState.scrollToItem(scrollIndex)
            }
        }
    }

    Box(
        contentAlignment = Alignment.TopCenter,
        modifier = modifier
            .width(140.dp)
            .height(size)
    ) {
        LazyRow(
            state = lazyListState,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacing),
            modifier = Modifier.align(Alignment.Center)
        ) {
            items(pageCount) { page ->
                val isActive = page == pagerState.currentPage
                val targetWidth = if (isActive) size * 2 else size
                val targetColor = if (isActive) activeColor else inactiveColor
                // Width and color animate over 300 ms linearly, so the active slot widens to twice
                // size while the old one shrinks back.
                val width: Dp by animateDpAsState(
                    targetValue = targetWidth,
                    animationSpec = tween(durationMillis = 300, easing = LinearEasing),
                    label = "circular_animate_width"
                )
                val color by animateColorAsState(
                    targetValue = targetColor,
                    animationSpec = tween(durationMillis = 300, easing = LinearEasing),
                    label = "circular_animate_color"
                )

                val activeSize = 10.dp
                val inactiveSize = 7.dp
                // The dot stays 10 or 7 dp regardless of size; only the slot around it follows
                // size.
                val dotSize = if (isActive) activeSize else inactiveSize

                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .width(width)
                        .height(size)
                        .semantics { contentDescription = "page_indicator_$page" }
                ) {
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(color = color)
                            .width(dotSize)
                            .height(dotSize)
                    )
                }
            }
        }
    }
}
