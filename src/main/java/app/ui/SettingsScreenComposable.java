package app.ui;

/**
 * Builds SupportScreen with two callbacks. openSettings sets first to PROFILE and second to
 * SETTINGS. openSupport does the same with SUPPORT.
 */
public final class SettingsScreenComposable implements d3.e_2 {

    public final String title;
    public final String subtitle;
    public final L.a0_2 first;
    public final L.a0_2 second;

    public SettingsScreenComposable(String title, String subtitle, L.a0_2 first, L.a0_2 second) {
        this.title = title;
        this.subtitle = subtitle;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object button, Object icon) {
        L.p_2 composer = (L.p_2)button;
        if((((Number)icon).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        }
        else {
            composer.V(-1832633194);
            Object remembered = composer.K();
            L.a0_2 second = this.second;
            L.a0_2 first = this.first;
            L.U_2 empty = L.l_2.a;
            // These callbacks are remembered only when the slot is empty, not keyed on first or
            // second. They keep the holders captured at first composition.
            if(remembered == empty) {
                remembered = new NavigationResetAction(2, first, second);
                composer.f0(remembered);
            }

            d3.a_2 openSettings = (d3.a_2)remembered;
            Object rememberedSupport = C.j_2.j(composer, false, -1832628235);
            if(rememberedSupport == empty) {
                rememberedSupport = new NavigationResetAction(3, first, second);
                composer.f0(rememberedSupport);
            }

            d3.a_2 openSupport = (d3.a_2)rememberedSupport;
            composer.p(false);
            AccountScreens.SupportScreen(this.title, this.subtitle, openSettings, openSupport, composer, 3456);
        }

        return Q2.q_2.a;
    }
}
