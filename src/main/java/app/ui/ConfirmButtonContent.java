package app.ui;

/** The confirm label of a choice dialog under the name the other screen code uses (WeatherComposables.confirmButtonContent). */
public abstract class ConfirmButtonContent {
    public static final V.b_2 buttonLabel = WeatherComposables.confirmButtonContent;
}
