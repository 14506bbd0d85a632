/*
 * Draws one stateless cart line: a thumbnail or placeholder, the name with an optional order
 * badge, minus and plus buttons, and the unit and line prices. Quantity changes leave this row
 * only through onDecrement and onIncrement. The caller must pass a new item for the count and
 * totals to change.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

@Composable
fun CartItemRow(
    item: CartLine,
    showOrderBadge: Boolean,
    imageUrlMapper: (String) -> String?,
    onDecrement: () -> Unit,
    onIncrement: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is looked up by product name, not by any id; a null or blank result falls
        // through to the plain placeholder box.
        val url = imageUrlMapper(item.name)
        if (!url.isNullOrBlank()) {
            val context = LocalContext.current
            // The same key is given to both the memory and the disk cache, so both lookups for
            // this row target one entry built from the URL and the cart-prefixed name.
            val cacheKey = AccountScreens.buildCacheKey(url, "cart:${item.name}")
            val request = ImageRequest.Builder(context)
                .data(url)
                .memoryCacheKey(cacheKey)
                .diskCacheKey(cacheKey)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .networkCachePolicy(CachePolicy.ENABLED)
                .crossfade(true)
                .build()
            AsyncImage(
                model = request,
                contentDescription = item.name,
                modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp))
            )
        } else {
            // The placeholder has the same 56dp size and 8dp corners as the image, so rows with
            // and without pictures line up.
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
            )
        }
        Spacer(Modifier.width(12.dp))
        // Weight 1f gives the text column all width left after the 56dp image and 12dp spacer.
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
            Text(item.name, fontSize = 14.sp, maxLines = 2)
            // The orange badge and its 2dp gap appear only when showOrderBadge is true; otherwise
            // the name sits directly above the controls.
            if (showOrderBadge) {
                Spacer(Modifier.height(2.dp))
                Text("заказ", color = Color(0xFFFF9800), fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(6.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The narrow padding keeps the button label inside the fixed 32dp height; the
                    // same padding is repeated on the plus button.
                    Button(onClick = onDecrement, modifier = Modifier.height(32.dp), contentPadding = PaddingValues(10.dp, 4.dp, 10.dp, 4.dp)) {
                        Text("-")
                    }
                    Text(item.quantity.toString(), fontSize = 16.sp)
                    Button(onClick = onIncrement, modifier = Modifier.height(32.dp), contentPadding = PaddingValues(10.dp, 4.dp, 10.dp, 4.dp)) {
                        Text("+")
                    }
                }
                // This weighted spacer pushes the price column to the right edge of the row.
                Spacer(Modifier.weight(1f))
                Column(horizontalAlignment = Alignment.End) {
                    Text("${item.price} ₽ за шт.", fontSize = 12.sp)
                    // The line total is unit price times quantity, for example 250 and 3 show 750
                    // ₽.
                    Text("${item.price * item.quantity} ₽", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}
