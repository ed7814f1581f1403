/*
 * Turns chat history into weather cards and draws the weather background. parseMessages walks the
 * messages and picks tool messages whose ':'-based prefix piece is "miri_weather". It parses the
 * rest with the k6 reader into a WeatherCardData and maps each message id to its card. numOrNull
 * and strOrNull read optional fields from each object. WeatherScreen keeps an OrbState, a
 * SphereParticles and a sleepTime holder across recompositions, rebuilds its effect blocks and a
 * WeatherDrawer when their inputs change, and chains two of the blocks onto the caller's modifier
 * before calling LazyFactory.draw.
 */
package app.ui;

import app.agent2.ChatMessage;
import app.agent2.LazyFactory;
import modifier.Modifier2;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class WeatherMessages {
    public static final void WeatherScreen(final long bg,
                                    final Mood content,
                                    final Z.q_2 modifier,
                                    N.p_2 composer,
                                    int i) {
        Z.q_2 modifier2;
        composer.S(1701882094);
        // Packs a 3-bit slot for each parameter into i_2. bg uses bits 0 to 2 (4 when
        // composer.e(bg) is true, 2 otherwise), content uses bits 3 to 5 (32 or 16), and modifier
        // uses bits 6 to 8 (256 or 128). A slot the caller already filled in i is kept unchanged.
        int i_2 = (i & 6) == 0 ? i | (composer.e(bg) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            i_2 |= composer.f(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i_2 |= composer.f(modifier) ? 256 : 128;
        }
        // 147 tests bits 0, 1, 4 and 7. If all three slots hold their "2/16/128" value, the sum is
        // 146 and the body is skipped when composer.x() holds. If bg holds 4 instead, bit 1 is
        // clear, the masked value is 144, and the body runs.
        if ((i_2 & 147) == 146 && composer.x()) {
            composer.K();
        } else {
            boolean dark = ButtonsKt.isDarkTheme(composer);
            composer.Q(-530085207);
            Object it = composer.G();
            N.V_2 companion = N.l_2.a;
            // The slot is replaced only when it equals the N.l_2.a marker, so the OrbState is
            // built once and reused on later passes. Its alpha is set to 1.0 only at that moment
            // and only when dark is false.
            if (it == companion) {
                OrbState weatherTrail = new OrbState();
                it = weatherTrail;
                if (!dark) {
                    weatherTrail.alpha = 1.0f;
                }
                composer.a0(it);
            }
            final OrbState weatherTrail_2 = (OrbState)it;
            Object it_2 = B.b_2.d(-530082651, composer, false);
            if (it_2 == companion) {
                it_2 = new SphereParticles();
                composer.a0(it_2);
            }
            final SphereParticles particles = (SphereParticles)it_2;
            Object it_3 = B.b_2.d(-530081266, composer, false);
            if (it_3 == companion) {
                it_3 = N.d_2.L(0L);
                composer.a0(it_3);
            }
            final N.g0_2 sleepTime = (N.g0_2)it_3;
            composer.p(false);
            final N.b0_2 state = N.d_2.P(content, composer);
            n0.a_2 state_2 = (n0.a_2)composer.k(y0.e0_2.j);
            Boolean boolean1 = dark;
            composer.Q(-530075774);
            // The single | operators evaluate all three composer checks, even after one returns
            // true. WeatherEffect1 is rebuilt when dark, the trail object or state changes.
            boolean result =
                    composer.g(dark)
                    | composer.h(weatherTrail_2)
                    | composer.f(state);

            Object it_4 = composer.G();
            if (result || it_4 == companion) {
                it_4 = new WeatherEffect1(dark, weatherTrail_2, sleepTime, state, null);
                composer.a0(it_4);
            }
            I5.e_2 effect = (I5.e_2)it_4;
            composer.p(false);
            N.d_2.f(effect, composer, boolean1);
            composer.Q(-530060006);
            boolean changed = composer.h(weatherTrail_2);
            Object it_5 = composer.G();
            if (changed || it_5 == companion) {
                it_5 = new WeatherEffect2(weatherTrail_2, null);
                composer.a0(it_5);
            }
            I5.e_2 effect2 = (I5.e_2)it_5;
            composer.p(false);
            N.d_2.f(effect2, composer, content);
            final t5.z_2 unit = t5.z_2.a;
            composer.Q(-530055184);
            boolean changed2 = composer.h(weatherTrail_2) | composer.h(state_2);
            it = composer.G();
            if (changed2 || it == companion) {
                it = new WeatherEffect3(weatherTrail_2, state_2, null);
                composer.a0(it);
            }
            I5.e_2 pointerBlock = (I5.e_2)it;
            composer.p(false);
            // WeatherEffect3 is attached to the caller's modifier with unit as the second
            // argument, and WeatherEffect4 is attached to that result below, so modifier2_2
            // carries both blocks in that order.
            modifier2 = r0.x_2.a(modifier, unit, pointerBlock);
            composer.Q(-530042575);
            boolean changed3 = composer.h(weatherTrail_2);
            Object it_6 = composer.G();
            if (changed3 || it_6 == companion) {
                it_6 = new WeatherEffect4(weatherTrail_2, null);
                composer.a0(it_6);
            }
            I5.e_2 pointerBlock2 = (I5.e_2)it_6;
            composer.p(false);
            Z.q_2 modifier2_2 = r0.x_2.a(modifier2, unit, pointerBlock2);
            composer.Q(-530023089);
            // (i_2 & 14) == 4 holds when the bg slot is 4. In that case a new WeatherDrawer is
            // built even if the trail and particles are the same objects.
            boolean changed4 = composer.h(weatherTrail_2) | ((i_2 & 14) == 4)
                    | composer.h(particles);

            Object it_7 = composer.G();
            if (changed4 || it_7 == companion) {
                it_7 = new WeatherDrawer(sleepTime, weatherTrail_2, bg, particles);
                composer.a0(it_7);
            }
            I5.c_2 function_2 = (I5.c_2)it_7;
            composer.p(false);
            LazyFactory.draw(modifier2_2, function_2, composer, 0);
        }
        // If composer.r() yields a scope, the scope gets an UpdateBlock carrying the same bg,
        // content, modifier and original flags i. This step runs whether or not the body was
        // skipped.
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new UpdateBlock(bg, content, (Modifier2) modifier, i, 3);
        }
    }

    // Collects the weather reports found in tool messages, keyed by message id.
    public static HashMap parseMessages(List messages) {
        J5.l_2.e(messages, "messages");
        HashMap output = new HashMap<>();
        // Messages that are not tool messages, or that lack the weather tag, get no entry. A later
        // message with an id already present replaces the earlier card.
        for (ChatMessage chatMessage : (List<ChatMessage>) messages) {
            J5.l_2.e(chatMessage, "message");
            boolean bl = R5.w_2.I(chatMessage.role, "tool", true);
            Object object = null;
            if (bl) {
                Object msg = ToolCalls.INSTANCE;
                String jsonText = chatMessage.text;
                if (J5.l_2.a(R5.p_2.E0(R5.p_2.z0(jsonText, ':', jsonText)).toString(), "miri_weather")) {
                    String text = R5.p_2.E0(R5.p_2.w0(jsonText, ':', jsonText)).toString();
                    J5.l_2.e(text, "text");
                    Object parsed;
                    try {
                        // Any Throwable raised from here up to the WeatherCardData constructor is
                        // caught below, so one bad report affects only its own message.
                        k6.w_2 root = k6.m_2.j(k6.c_2.d.c(text));
                        k6.w_2 now = k6.m_2.j((k6.l_2) u5.A_2.D("now", root));
                        k6.l_2 value = (k6.l_2) root.get("days");
                        Iterable daysArray;
                        if (value != null) {
                            daysArray = k6.m_2.i(value);
                        } else {
                            daysArray = null;
                        }
                        // The variable empty is reused. It first backs days when "days" is absent,
                        // and further down it takes the hours array when one exists, so the hours
                        // loop walks either that array or this fallback.
                        Iterable empty = u5.u_2.a;
                        if (daysArray == null) {
                            daysArray = empty;
                        }
                        ArrayList days = new ArrayList<>(u5.o_2.O(daysArray, 10));
                        for (k6.l_2 jsonElement : (Iterable<k6.l_2>) daysArray) {
                            days.add(k6.m_2.j(jsonElement));
                        }
                        k6.w_2 firstDay = (k6.w_2) u5.m_2.j0(days);
                        String location = k6.m_2.k(
                                (k6.l_2) u5.A_2.D("place", root)
                        ).a();
                        String time = strOrNull("time", now);
                        // Only time falls back to an empty string. Every other current-weather
                        // field stays null when it is missing or not a k6.B_2.
                        if (time == null) {
                            time = "";
                        }
                        Integer temp = numOrNull("temp", now);
                        Integer feels = numOrNull("feels_like", now);
                        String skyName = strOrNull("sky", now);
                        Integer humidity = numOrNull("humidity", now);
                        Integer wind = numOrNull("wind_kmh", now);
                        String windFrom = strOrNull("wind_from", now);
                        Integer uv = numOrNull("uv", now);
                        Object rainValue = now.get("rain_next_hour_mm");
                        k6.B_2 rainPrimitive;
                        if (rainValue instanceof k6.B_2) {
                            rainPrimitive = (k6.B_2) rainValue;
                        } else {
                            rainPrimitive = null;
                        }
                        // rainNextHour bypasses numOrNull, so it stays a Double and is not
                        // converted to an Integer.
                        Double rainNextHour = rainPrimitive != null ? R5.v_2.D(rainPrimitive.a()) : null;
                        CurrentWeather report = new CurrentWeather(
                                time,
                                temp,
                                feels,
                                skyName,
                                humidity,
                                wind,
                                windFrom,
                                uv,
                                rainNextHour
                        );
                        k6.l_2 value2 = (k6.l_2) root.get("hours");
                        Iterable hoursArray;
                        if (value2 != null) {
                            hoursArray = k6.m_2.i(value2);
                        } else {
                            hoursArray = null;
                        }
                        if (hoursArray != null) {
                            empty = hoursArray;
                        }
                        ArrayList hours = new ArrayList<>();
                        for (k6.l_2 jsonElement2 : (Iterable<k6.l_2>) empty) {
                            // Each hour entry is a string matched against
                            // WeatherCardData.FORECAST_PATTERN. Capture values 1 to 5 become
                            // clock, temperature, sky, rain and rain chance. An empty sky capture
                            // becomes null, and entries that do not match are dropped without
                            // failing the report.
                            R5.j_2 match = (R5.j_2) WeatherCardData.FORECAST_PATTERN.d(k6.m_2.k(jsonElement2).a());
                            Hour hour;
                            if (match != null) {
                                R5.i_2 parts = (R5.i_2) match.a();
                                String clock = (String) parts.get(1);
                                Integer hourTemp = R5.w_2.R((String) parts.get(2));
                                CharSequence hourSky = (CharSequence) parts.get(3);
                                if (hourSky.length() == 0) {
                                    hourSky = null;
                                }
                                String hourSkyName = (String) hourSky;
                                Double rain = R5.v_2.D((String) parts.get(4));
                                Integer rainChance = R5.w_2.R((String) parts.get(5));
                                hour = new Hour(clock, hourTemp, hourSkyName, rain, rainChance);
                            } else {
                                hour = null;
                            }
                            if (hour != null) {
                                hours.add(hour);
                            }
                        }
                        ArrayList forecast = new ArrayList<>(u5.o_2.O(days, 10));
                        for (k6.w_2 jsonObject : (ArrayList<k6.w_2>) days) {
                            String day = k6.m_2.k(
                                    (k6.l_2) u5.A_2.D("date", jsonObject)
                            ).a();
                            // LocalDate.parse accepts only ISO yyyy-MM-dd text. Any other form
                            // throws DateTimeParseException, and the catch then drops the whole
                            // report.
                            LocalDate localDate = LocalDate.parse(
                                    R5.p_2.w0(day, ' ', day)
                            );
                            J5.l_2.d(localDate, "parse(...)");
                            Integer low = numOrNull("low", jsonObject);
                            Integer high = numOrNull("high", jsonObject);
                            String skyName_2 = strOrNull("sky", jsonObject);
                            Object rainMmValue = jsonObject.get("rain_mm");
                            k6.B_2 rainMmPrimitive;
                            if (rainMmValue instanceof k6.B_2) {
                                rainMmPrimitive = (k6.B_2) rainMmValue;
                            } else {
                                rainMmPrimitive = null;
                            }
                            Double double_;
                            if (rainMmPrimitive != null) {
                                double_ = R5.v_2.D(rainMmPrimitive.a());
                            } else {
                                double_ = null;
                            }
                            // A missing or non-primitive "rain_mm" becomes 0.0, while the other
                            // day fields stay null in the same case.
                            double double2 = double_ != null ? double_.doubleValue() : 0.0;
                            Integer rainChance = numOrNull("rain_chance", jsonObject);
                            Integer integer2 = numOrNull("wind_max_kmh", jsonObject);
                            Integer integer3 = numOrNull("uv_max", jsonObject);
                            forecast.add(
                                    new Day(
                                            localDate,
                                            low,
                                            high,
                                            skyName_2,
                                            double2,
                                            rainChance,
                                            integer2,
                                            integer3
                                    )
                            );
                        }
                        String sunrise = firstDay != null ? strOrNull("sunrise", firstDay) : null;
                        String sunset = firstDay != null ? strOrNull("sunset", firstDay) : null;
                        parsed = new WeatherCardData(
                                location,
                                report,
                                hours,
                                forecast,
                                sunrise,
                                sunset
                        );
                    } catch (Throwable e) {
                        parsed = Z1.c_2.m(e);
                    }

                    // object stays null when parsed is a t5.l_2, so that result adds nothing to
                    // the map. Any other value must be a WeatherCardData to pass the cast.
                    if (!(parsed instanceof t5.l_2)) {
                        object = parsed;
                    }
                    object = (WeatherCardData) object;
                }
            }
            if (object != null) {
                output.put(chatMessage.id, object);
            }
        }
        return output;
    }

    /**
     * Returns null when key is absent, when its value is not a k6.B_2, or when R5.v_2.D gives null
     * for the primitive's content. Otherwise it returns L5.a_2.L of that Double.
     */
    public static final Integer numOrNull(String key, k6.w_2 json) {
        Object object = json.get(key);
        boolean isPrimitive = object instanceof k6.B_2;
        Integer out = null;
        k6.B_2 primitive;
        if (isPrimitive) {
            primitive = (k6.B_2) object;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            j6.F format = k6.m_2.a;
            Double number = R5.v_2.D(primitive.a());
            if (number != null) {
                out = L5.a_2.L(number);
            }
        }
        return out;
    }

    /**
     * Uses the same lookup as numOrNull but returns k6.m_2.f of the primitive, with no number
     * check.
     */
    public static final String strOrNull(String key, k6.w_2 json) {
        Object object = json.get(key);
        boolean isPrimitive = object instanceof k6.B_2;
        String none = null;
        k6.B_2 primitive;
        if (isPrimitive) {
            primitive = (k6.B_2) object;
        } else {
            primitive = null;
        }
        return primitive != null ? k6.m_2.f(primitive) : none;
    }
}
