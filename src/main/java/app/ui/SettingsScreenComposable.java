/*
 * Composable body that draws AccountScreens.SupportScreen with a title, a subtitle and two
 * remembered actions over the same pair of states: NavigationResetAction mode 2 and mode 3. The
 * actions are created on the first composition only and reused afterwards.
 */
package app.ui;

public final class SettingsScreenComposable implements d3.e_2 {

    public final String title;
    public final String subtitle;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;

    public SettingsScreenComposable(String title, String subtitle, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second) {
        this.title = title;
        this.subtitle = subtitle;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object button, Object icon) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)button;
        // Skips the whole body when the low two bits of the changed value are 2 and the composer
        // allows skipping.
        if((((Number)icon).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            composer.startReplaceGroup(-1832633194);
            Object remembered = composer.rememberedValue();
            androidx.compose.runtime.MutableState second = this.second;
            androidx.compose.runtime.MutableState first = this.first;
            Object empty = L.l_2.a;
            // There is no change check, so if later compositions pass other states, the remembered
            // actions keep the first pair.
            if(remembered == empty) {
                remembered = new NavigationResetAction(2, first, second);
                composer.updateRememberedValue(remembered);
            }

            d3.a_2 openSettings = (d3.a_2)remembered;
            // The second slot is read through C.j_2.j under key -1832628235.
            Object rememberedSupport = C.j_2.j(composer, false, -1832628235);
            if(rememberedSupport == empty) {
                rememberedSupport = new NavigationResetAction(3, first, second);
                composer.updateRememberedValue(rememberedSupport);
            }

            d3.a_2 openSupport = (d3.a_2)rememberedSupport;
            composer.endReplaceGroup();
            AccountScreens.SupportScreen(this.title, this.subtitle, openSettings, openSupport, composer, 3456);
        }

        return Q2.q_2.a;
    }
}
