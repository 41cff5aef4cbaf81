package com.zenvitec.adhours.main.mypage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zenvitec.adhours.R

/**
 * The dark bubble that MyPageScreen pops up over the "expiring points" row, explaining when points
 * expire. A single-line tooltip ends with an ellipsis instead of wrapping.
 */
@Composable
fun Tooltip(isMultiLine: Boolean) {
    Text(
        text = stringResource(R.string.point_to_be_expired_description),
        color = Color.White,
        style = MaterialTheme.typography.bodySmall,
        maxLines = if (isMultiLine) Int.MAX_VALUE else 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier
            .widthIn(max = 240.dp)
            .background(Color(0xE6000000), RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    )
}
