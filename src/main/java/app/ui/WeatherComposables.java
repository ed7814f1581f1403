package app.ui;

/**
 * Each field wraps one shared lambda with a fixed key. Note that Modifier holds the header lambda.
 */
public abstract class WeatherComposables {

    public static final V.b_2 Modifier
            = new V.b_2(-771627985,
                    WeatherLambdas.header, false);
    public static final V.b_2 dayRow
            = new V.b_2(62485903,
                    WeatherRowLambdas.dayRow, false);

    public static final V.b_2 detailsPanel
            = new V.b_2(-1219686383,
                    WeatherRowLambdas.detailsPanel, false);

    public static final V.b_2 hourRow
            = new V.b_2(-737586795,
                    WeatherLambdas.hourRow, false);

    public static final V.b_2 extraRow
            = new V.b_2(-1378672938,
                    WeatherLambdas.extraRow, false);

    /** Label of the confirm text button of a choice dialog (ProfileContentLambda case 5). */
    public static final V.b_2 confirmButtonContent
            = new V.b_2(-1960262001, ButtonContent3.TextButtonStringJ, false);

    /** Label of the text button of an item's action (IconContent's default kind). */
    public static final V.b_2 buttonContent
            = new V.b_2(-1960262002, ButtonContent3.TextButtonStringL, false);

    public static final V.b_2 footerRow
            = new V.b_2(916637351,
                    WeatherLambdas.footerRow, false);

}
