/*
 * Builds the scrollable "my page" screen in Jetpack Compose from reward data that a Hilt-provided
 * view model exposes as flows. The reward is reloaded on every resume. Each card and menu row
 * hands navigation to an intent manager. Three remembered flags are shared between the scrolling
 * Column and the overlays drawn after it. These overlays are a tooltip Popup, placed from a
 * measured row position and hidden again by a timed effect, and a logout confirmation dialog.
 * MenuSection turns lists of MenuItem2 entries into MenuItem rows.
 */
package com.zenvitec.adhours.main.mypage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.zenvitec.adhours.R
import com.zenvitec.adhours.common.BaseActivity
import com.zenvitec.adhours.common.util.FormatChanger
import com.zenvitec.adhours.main.rememberIntentManager
import com.zenvitec.buzzbanner.BuzzBanner

import kotlinx.coroutines.delay

/**
 * Screen entry point; model defaults to the Hilt view model scoped to the current navigation or
 * activity owner. The Popup and AlertDialog are emitted after the Column, outside it, so they draw
 * over the content.
 */
@Composable
fun MyPageScreen(
    model: MyPageViewModel = hiltViewModel()
) {
    val intentManager = rememberIntentManager()
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED; while
    // stopped, the last collected value stays on screen.
    val remainReward by model.getRemainReward().collectAsStateWithLifecycle()
    val expiringPoints by model.getExpiringPoints().collectAsStateWithLifecycle()

    // Reload the reward every time the screen is resumed
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so the effect restarts only if the owner changes. repeatOnLifecycle
    // starts the block on each move to RESUMED and cancels it on leaving that state. loadReward
    // therefore runs on first display and again after returning from any launched activity, such
    // as reward history.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            model.loadReward()
        }
    }

    // Plain remember, not rememberSaveable, so all three flags reset to their initial values on a
    // configuration change.
    var showTooltip by remember { mutableStateOf(false) }
    // Window position in pixels of the tooltip trigger row, refreshed on every layout pass by
    // onGloballyPositioned.
    var tooltipPosition by remember { mutableStateOf(IntOffset.Zero) }
    var showLogoutDialog by remember { mutableStateOf(false) }

    // Hide the tooltip automatically after 3 seconds
    LaunchedEffect(showTooltip) {
        // When the key changes to false the effect restarts but has nothing to do.
        if (showTooltip) {
            delay(3000L)
            showTooltip = false
        }
    }

    // The whole page scrolls as one column; children are measured with their own heights, so no
    // child may fill the remaining height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        Text(
            text = stringResource(R.string.tab_name_my_page),
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    top = 23.dp
                ),
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 26.sp
            )
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Modifier order matters: the 12dp horizontal padding sits outside the border, the clip
        // and border share the same 16dp shape, and the 20dp padding insets the content inside the
        // border.
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .border(
                    width = 1.dp,
                    color = Color(0xFFE4E4E7),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(20.dp)
        ) {

            // The entire row is the click target; the tracking call runs before the history
            // activity is launched, so it is recorded even if navigation fails.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = {
                            model.trackRewardHistory()
                            intentManager.startRewardHistoryActivity()
                        }
                    )
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_point_coin),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 2.dp, end = 4.dp),
                        tint = Color.Unspecified
                    )
                    // The balance is formatted by FormatChanger.toCurrency on every recomposition,
                    // after each new value from the flow.
                    Text(
                        text = FormatChanger.toCurrency(remainReward),
                        color = colorResource(R.color.hs_primary),
                        style = MaterialTheme.typography.titleMedium
                    )
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.home_current_point),
                        color = colorResource(R.color.bzv_gray_darker),
                        style = MaterialTheme.typography.titleMedium
                    )
                    Icon(
                        painter = painterResource(R.drawable.baseline_arrow_forward),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = colorResource(R.color.bzv_gray_darker)
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Grey rounded strip; background is applied before padding, so the fill covers the
            // 12dp inner padding too.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color(0xFFF3F4F6),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(12.dp)
            ) {
                Column {
                    // Only this inner row, not the whole strip or the amount, opens the tooltip.
                    Row(
                        modifier = Modifier
                            // Click without ripple shows the tooltip
                            .composed {
                                // composed gives this modifier its own composition scope, so
                                // remember can hold a MutableInteractionSource for the clickable;
                                // indication = null is what removes the ripple.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { showTooltip = true }
                            }
                            .onGloballyPositioned { layoutCoordinates ->
                                val position = layoutCoordinates.positionInWindow()
                                // Float coordinates are truncated to whole pixels, e.g. a window
                                // position of (100.7, 540.2) becomes IntOffset(100, 540).
                                tooltipPosition = IntOffset(
                                    position.x.toInt(),
                                    position.y.toInt()
                                )
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.bzv_ic_circle_information),
                            contentDescription = null,
                            modifier = Modifier
                                .size(18.dp)
                                .padding(end = 4.dp),
                            tint = colorResource(R.color.text_gray)
                        )
                        Text(
                            text = stringResource(R.string.point_to_be_expired_text),
                            color = colorResource(R.color.text_gray),
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                }

                Text(
                    text = FormatChanger.toCurrency(expiringPoints),
                    color = colorResource(R.color.text_gray),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .border(
                    width = 1.dp,
                    color = Color(0xFFE4E4E7),
                    shape = RoundedCornerShape(16.dp)
                )
                .clickable(
                    onClick = intentManager::startCouponActivity
                )
                .padding(20.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.bzv_ic_inbox),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp),
                    tint = Color.Unspecified
                )
                Text(
                    text = stringResource(R.string.menu_coupon),
                    color = colorResource(R.color.black),
                    style = MaterialTheme.typography.titleMedium
                )
            }

            Icon(
                painter = painterResource(R.drawable.baseline_arrow_forward),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colorResource(R.color.base_content_700)
            )
        }

        // Banner with a placement id taken from a string resource and a fixed 320x100 size; align
        // centres it horizontally within the Column.
        BuzzBannerCompose(
            stringResource(R.string.my_page_banner_placement_id),
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp),
            BuzzBanner.BannerSize.W320XH100
        )

        // An 8dp tinted band with 16dp above and below, separating the cards from the menu
        // sections.
        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = 16.dp),
            thickness = 8.dp,
            color = Color(0x0A000000)
        )

        // The item lists are rebuilt on each recomposition; the method references are bound to the
        // current intentManager. The lambda used for reward mode has the same effect as a
        // reference.
        MenuSection(
            title = stringResource(R.string.setting),
            items = listOf(
                MenuItem2(stringResource(R.string.profile_info), intentManager::startMyAccountActivity),
                MenuItem2(stringResource(R.string.changepasswordactivity_title), intentManager::startChangePasswordActivity),
                MenuItem2(stringResource(R.string.menu_reward_mode)) { intentManager.startRewardModeActivity() },
                MenuItem2(stringResource(R.string.deleteaccountactivity_title), intentManager::startDeleteAccountActivity),
            ),
            modifier = Modifier
                .padding(horizontal = 24.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Same layout as the settings section; the privacy entry calls openPrivacy while the
        // others start activities.
        MenuSection(
            title = stringResource(R.string.etc),
            items = listOf(
                MenuItem2(stringResource(R.string.menu_notice), intentManager::startNoticeActivity),
                MenuItem2(stringResource(R.string.menu_faq), intentManager::startFAQActivity),
                MenuItem2(stringResource(R.string.menu_contact), intentManager::startInquiryActivity),
                MenuItem2(stringResource(R.string.signupactivity_agree_terms), intentManager::startTermsActivity),
                MenuItem2(stringResource(R.string.signupactivity_agree_privacy), intentManager::openPrivacy),
                MenuItem2(stringResource(R.string.oss_license), intentManager::startLicenseActivity),
                MenuItem2(stringResource(R.string.version_information_title), intentManager::startVersionInfoActivity),
            ),
            modifier = Modifier
                .padding(horizontal = 24.dp)
        )

        // Only top padding here, so the logout row sits directly under the band.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 16.dp),
            thickness = 8.dp,
            color = Color(0x0A000000)
        )

        // Tapping logout only raises the confirmation dialog; the logout itself happens in the
        // dialog's confirm button.
        MenuItem(
            text = stringResource(R.string.logout),
            onClick = { showLogoutDialog = true },
            modifier = Modifier
                .padding(horizontal = 24.dp)
        )

        Spacer(modifier = Modifier.height(12.dp))
    }

    // Offsets are in pixels, so the popup sits 20 px above the trigger row's top at any density;
    // e.g. a row at (100, 540) gives an offset of (100, 520). A tap outside calls
    // onDismissRequest, which clears the flag and cancels the timer effect.
    if (showTooltip) {
        Popup(
            alignment = Alignment.TopStart,
            offset = IntOffset(tooltipPosition.x, tooltipPosition.y - 20),
            onDismissRequest = { showTooltip = false }
        ) {
            Tooltip(
                isMultiLine = true
            )
        }
    }

    if (showLogoutDialog) {
        // Tapping outside or pressing back dismisses the dialog without logging out.
        AlertDialog(
            onDismissRequest = { showLogoutDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showLogoutDialog = false
                        (context as? BaseActivity)?.logout()
                    }
                ) {
                    Text(text = stringResource(R.string.confirm))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { showLogoutDialog = false }
                ) {
                    Text(text = stringResource(R.string.cancel))
                }
            },
            text = {
                Text(
                    text = stringResource(R.string.logout_info)
                )
            }
        )
    }
}

/**
 * Full-width row with the label on the left and a chevron on the right. The caller's modifier
 * comes first, so its padding lies outside the click area. The 12dp vertical padding comes after
 * clickable, so it is part of the tap target.
 */
@Composable
private fun MenuItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick
            )
            .padding(vertical = 12.dp)
    ) {
        Text(
            text = text,
            color = Color.Black,
            style = MaterialTheme.typography.bodyLarge
        )

        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = null,
            tint = colorResource(R.color.base_content_700)
        )
    }
}

/**
 * Renders a grey section title followed by one MenuItem per entry in list order; an empty list
 * shows only the title. Items get no modifier of their own, so they span the section's padded
 * width.
 */
@Composable
private fun MenuSection(
    title: String,
    items: List<MenuItem2>,
    modifier: Modifier = Modifier
) {
    // Modifier.then(modifier) yields the same chain as passing modifier directly.
    Column(
        modifier = Modifier
            .then(modifier)
    ) {
        Text(
            text = title,
            color = colorResource(R.color.text_gray),
            style = MaterialTheme.typography.titleSmall
        )

        Spacer(modifier = Modifier.height(4.dp))

        items.forEach { item ->
            MenuItem(
                text = item.text,
                onClick = item.onClick
            )
        }
    }
}

/**
 * The preview calls the screen with its default hiltViewModel argument, so it renders only where
 * that view model can be provided.
 */
@Preview(showBackground = true)
@Composable
fun MyPageScreenPreview() {
    MyPageScreen()
}
