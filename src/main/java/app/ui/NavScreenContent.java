/*
 * Supplies thirty fixed pieces of Compose UI as shared Function2 instances that take a Composer
 * and change flags. The pieces are icons, text labels, a filled background box and one empty slot.
 * Each public constant wraps one variant number, and invoke switches on that number to emit its
 * piece. Every branch first checks the flags and the composer's skipping state, and skips the
 * group instead of drawing when nothing changed. Three branches draw icons from vector paths that
 * are built once and kept in static cache fields for later calls to reuse.
 */
package app.ui;

import material.TextLabel;
import material.IconImage;
import material.ColorPalette;
import material.ColorPaletteLocals;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.VectorIconBuilder;
import androidx.compose.ui.graphics.SolidColor;
import graphics.ColorValues;
import graphics.SolidColorBrush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import iconcache.HomeIcon;
import iconcache.MoreVertIcon;
import iconcache.PersonIcon;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.ShoppingCartKt;
import layouts.BoxHelper;
import kotlin.jvm.functions.Function2;

/**
 * One class serves every variant, so each can be passed where a two-argument content lambda is
 * expected; an instance holds no state but its variant number, so it can be shared freely.
 */
public final class NavScreenContent implements Function2 {
    /**
     * Variants 0, 3, 17 and 18 draw the same filled back arrow with the same string argument; they
     * differ only in their number.
     */
    public static final NavScreenContent BACK_ICON = new NavScreenContent(0);
    public static final NavScreenContent PHONE_CONFIRMATION_TITLE = new NavScreenContent(1);
    public static final NavScreenContent ORDER_DETAILS_TITLE = new NavScreenContent(2);
    public static final NavScreenContent SECOND_BACK_ICON = new NavScreenContent(3);
    public static final NavScreenContent SMS_CODE_LABEL = new NavScreenContent(4);
    /**
     * Variants 5, 9 and 11 draw icons built from paths in this class, while the other icon
     * variants take theirs from the material icons set.
     */
    public static final NavScreenContent HOME_ICON = new NavScreenContent(5);
    public static final NavScreenContent HOME_LABEL = new NavScreenContent(6);
    public static final NavScreenContent CATALOG_ICON = new NavScreenContent(7);
    public static final NavScreenContent CATALOG_LABEL = new NavScreenContent(8);
    public static final NavScreenContent PROFILE_ICON = new NavScreenContent(9);
    public static final NavScreenContent PROFILE_LABEL = new NavScreenContent(10);
    public static final NavScreenContent MENU_ICON = new NavScreenContent(11);
    public static final NavScreenContent SETTINGS_LABEL = new NavScreenContent(12);
    public static final NavScreenContent HELP_LABEL = new NavScreenContent(13);
    /**
     * Variant 14 draws a rectangle filled with the palette's background color instead of an icon
     * or text.
     */
    public static final NavScreenContent BACKGROUND_FILL = new NavScreenContent(14);
    public static final NavScreenContent CATALOG_SEARCH_LABEL = new NavScreenContent(15);
    public static final NavScreenContent CLEAR_ICON = new NavScreenContent(16);
    public static final NavScreenContent THIRD_BACK_ICON = new NavScreenContent(17);
    public static final NavScreenContent FOURTH_BACK_ICON = new NavScreenContent(18);
    public static final NavScreenContent SEARCH_ICON = new NavScreenContent(19);
    public static final NavScreenContent SEARCH_LABEL = new NavScreenContent(20);
    public static final NavScreenContent EMPTY_CONTENT = new NavScreenContent(21);
    public static final NavScreenContent SEARCH_PLACEHOLDER = new NavScreenContent(22);
    public static final NavScreenContent SEARCH_FIELD_ICON = new NavScreenContent(23);
    public static final NavScreenContent NO_PARAMETERS_LABEL = new NavScreenContent(24);
    public static final NavScreenContent RESET_PURPOSE_LABEL = new NavScreenContent(25);
    public static final NavScreenContent RESET_FILTERS_ICON = new NavScreenContent(26);
    public static final NavScreenContent ADD_TO_CART_ICON = new NavScreenContent(27);
    public static final NavScreenContent PHONE_NUMBER_LABEL = new NavScreenContent(28);
    /**
     * Variant 29 is served by the default branch, so any number outside 0 to 28 given to the
     * public constructor also draws that label.
     */
    public static final NavScreenContent ORDER_COMMENT_PLACEHOLDER = new NavScreenContent(29);
    /**
     * Read only by invoke to pick a branch; being final, it makes an instance always draw the same
     * piece.
     */
    public final int variant;

    public NavScreenContent(int i) {
        this.variant = i;
    }

    /**
     * p1 must be a Composer and p2 a Number holding the change flags; a wrong type fails with
     * ClassCastException. The result is always Unit.INSTANCE.
     */
    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Each variant emits one fixed piece of UI; when nothing changed and the composer is skipping, the group is skipped.
        switch (this.variant) {
            // The skip test keeps only the two lowest flag bits: flags of 2 or 6 give 2, so the
            // group is skipped if the composer is also skipping; flags of 0, 1 or 3 give another
            // value and the piece is drawn, as it always is when the composer is not skipping.
            case 0:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The arrow is fetched from the material icons set on each call, so it needs
                    // no cache here; it is passed with a fixed string as its second argument,
                    // where variants 5, 7, 9 and 23 pass null.
                    IconImage.show(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "\u041d\u0430\u0437\u0430\u0434", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                composer = (Composer) p1;
                // The flags are read through Number.intValue, so a boxed Integer or a Long both
                // pass the test the same way.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Every text branch passes its string and the composer and leaves all other
                    // arguments at the same null, zero and false values; a new label should copy
                    // this call and change only the string.
                    TextLabel.show("\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u0435 \u043d\u043e\u043c\u0435\u0440\u0430", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextLabel.show("\u0414\u0435\u0442\u0430\u043b\u0438 \u0437\u0430\u043a\u0430\u0437\u0430", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // This is the same call as variant 0, so changing one back arrow leaves the
                    // others as they are.
                    IconImage.show(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "\u041d\u0430\u0437\u0430\u0434", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextLabel.show("\u041a\u043e\u0434 \u0438\u0437 SMS", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 5:
                composer = (Composer) p1;
                // The icon is built inside the drawing path, so a skipped group never creates it.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The icon is built on first use and cached
                    ImageVector homeIcon = HomeIcon.cached;
                    if (homeIcon == null) {
                        // The builder is named Filled.Home and takes four values of 24; every path
                        // coordinate below lies between 2 and 22 on both axes, inside that 24-unit
                        // box.
                        ImageVector.Builder builder = VectorIconBuilder.create("Filled.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidColor fill = SolidColorBrush.create(ColorValues.BLACK);
                        PathBuilder path = new PathBuilder();
                        // Traced from (10,20), the path goes up to (10,14), right to (14,14), down
                        // to (14,20), right to (19,20), up to (19,12) and right to (22,12). It
                        // then runs to the apex (12,3) and on to (2,12), goes right to (5,12) and
                        // down to (5,20), and closes back to the start. The result is a roof over
                        // a body with a door gap between x 10 and x 14.
                        path.moveTo(10.0F, 20.0F);
                        path.verticalLineToRelative(-6.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.verticalLineToRelative(-8.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.lineTo(12.0F, 3.0F);
                        path.lineTo(2.0F, 12.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.verticalLineToRelative(8.0F);
                        path.close();
                        // The nodes are taken only after close, so the whole outline goes in as
                        // one path filled with the black brush made above.
                        VectorIconBuilder.addPath(builder, path.getNodes(), fill);
                        homeIcon = builder.build();
                        // Storing into the static field lets later calls from any instance skip
                        // the rebuild, because the null check above reads this same field.
                        HomeIcon.cached = homeIcon;
                    }
                    // Unlike the back arrows, this icon is drawn with null where they pass a
                    // string.
                    IconImage.show(homeIcon, null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 6:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextLabel.show("\u0413\u043b\u0430\u0432\u043d\u0430\u044f", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 7:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variants 7 and 27 show the same shopping cart icon; this one passes null
                    // where variant 27 passes a string and a tint.
                    IconImage.show(ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 8:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextLabel.show("\u041a\u0430\u0442\u0430\u043b\u043e\u0433", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 9:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The icon is built on first use and cached
                    ImageVector personIcon = PersonIcon.cached;
                    if (personIcon == null) {
                        // This is the same builder setup as the home icon, under the name
                        // Filled.Person.
                        ImageVector.Builder builder = VectorIconBuilder.create("Filled.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidColor fill = SolidColorBrush.create(ColorValues.BLACK);
                        PathBuilder path = new PathBuilder();
                        // The first subpath starts at (12,12) and, with one curve and three
                        // reflected curves, passes (16,8), (12,4) and (8,8) back to (12,12): a
                        // round head of radius about 4 centered at (12,8).
                        path.moveTo(12.0F, 12.0F);
                        path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                        path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                        path.reflectiveCurveToRelative(-4.0F, 1.79F, -4.0F, 4.0F);
                        path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                        path.close();
                        // The second subpath starts at (12,14), curves to (4,18), drops to (4,20),
                        // runs right 16 to (20,20), rises to (20,18) and curves back to (12,14),
                        // so the shoulders sit two units below the head.
                        path.moveTo(12.0F, 14.0F);
                        path.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.getNodes(), fill);
                        personIcon = builder.build();
                        // Each of the three cached icons has its own field, so building one never
                        // fills the others.
                        PersonIcon.cached = personIcon;
                    }
                    IconImage.show(personIcon, null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 10:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextLabel.show("\u041f\u0440\u043e\u0444\u0438\u043b\u044c", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 11:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The icon is built on first use and cached
                    ImageVector moreVertIcon = MoreVertIcon.cached;
                    if (moreVertIcon == null) {
                        ImageVector.Builder builder = VectorIconBuilder.create("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidColor fill = SolidColorBrush.create(ColorValues.BLACK);
                        PathBuilder path = new PathBuilder();
                        // Three closed subpaths of the same shape form dots of radius 2 on x = 12;
                        // this first one runs from (12,8) through (14,6), (12,4) and (10,6), so
                        // its center is (12,6).
                        path.moveTo(12.0F, 8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        // The second and third dots start at their top points, (12,10) and
                        // (12,16), and go round the other way, giving centers (12,12) and (12,18),
                        // six units apart.
                        path.moveTo(12.0F, 10.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(12.0F, 16.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.getNodes(), fill);
                        // The build and the store happen only on the first drawing call; each
                        // later call finds the field non-null and goes straight to the show call.
                        moreVertIcon = builder.build();
                        MoreVertIcon.cached = moreVertIcon;
                    }
                    // This icon is cached in MoreVertIcon.cached. A rebuild elsewhere will not share it.
                    IconImage.show(moreVertIcon, "\u041c\u0435\u043d\u044e", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 12:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextLabel.show("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 13:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextLabel.show("\u041f\u043e\u043c\u043e\u0449\u044c", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 14:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The background color is read from the color scheme supplied by the palette
                    // composition local at this point in the tree, so the box follows whatever
                    // scheme an enclosing provider sets; the rectangle shape gives it square
                    // corners.
                    BoxHelper.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, ColorPalette.backgroundColor((androidx.compose.material3.ColorScheme) composer.consume(ColorPaletteLocals.LOCAL_PALETTE)), RectangleShapeKt.getRectangleShape()), composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 15:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextLabel.show("\u041f\u043e\u0438\u0441\u043a \u043f\u043e \u043a\u0430\u0442\u0430\u043b\u043e\u0433\u0443", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 16:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variants 16 and 26 both draw the material clear icon, each with its own
                    // fixed string.
                    IconImage.show(ClearKt.getClear(Icons.Filled.INSTANCE), "\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 17:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconImage.show(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "\u041d\u0430\u0437\u0430\u0434", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 18:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconImage.show(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "\u041d\u0430\u0437\u0430\u0434", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 19:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variants 19 and 23 share the search icon; only this one passes a string
                    // where the other passes null.
                    IconImage.show(SearchKt.getSearch(Icons.Filled.INSTANCE), "\u041f\u043e\u0438\u0441\u043a", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 20:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextLabel.show("\u041f\u043e\u0438\u0441\u043a", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 21:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variant 21 draws nothing at all: when the skip test fails it simply leaves
                    // its group empty, and otherwise it skips the group like the other branches.
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 22:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextLabel.show("\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435, \u0431\u0440\u0435\u043d\u0434 \u0438\u043b\u0438 SKU", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 23:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconImage.show(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 24:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextLabel.show("\u041d\u0435\u0442 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u043e\u0432", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 25:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextLabel.show("\u0421\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u00ab\u041d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435\u00bb", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 26:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconImage.show(ClearKt.getClear(Icons.Filled.INSTANCE), "\u0421\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u0444\u0438\u043b\u044c\u0442\u0440\u044b", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 27:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variant 27 is the only branch that passes a tint color, and its two trailing
                    // integers, 3120 and 4, differ from the 48 and 12 used by every other icon
                    // call, so copying another icon call here would drop the tint.
                    IconImage.show(ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE), "\u0412 \u043a\u043e\u0440\u0437\u0438\u043d\u0443", null, ColorValues.TINT, composer, 3120, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 28:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextLabel.show("\u041d\u043e\u043c\u0435\u0440 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // This branch is reached for variant 29 and for any other number not matched above,
            // negative numbers included.
            default:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextLabel.show("\u0414\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u043a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439 \u043a \u0437\u0430\u043a\u0430\u0437\u0443", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // Every path, whether drawn or skipped, ends here, so callers get Unit whatever the
        // variant.
        return Unit.INSTANCE;
    }
}
