/*
 * Builds the letter board for one pass. It makes one empty slot per answer character and a
 * shuffled option list holding every answer character plus filler characters from a fixed pool.
 */
package com.valtaza.guesstv.lib.module;

import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GtOptionGenerator {
    private static final String POOL = "天地人山水风云月星光春秋花海江心梦城家明长安金玉白青红飞龙凤";
    private static final int COLUMNS = 5;

    /** One empty slot per answer character. */
    public static List<GuessSelOption> generateEmptySelOptions(TvActorBean bean) {
        List<GuessSelOption> list = new ArrayList<>();
        for (int i = 0; i < bean.answer.length(); i++) {
            list.add(new GuessSelOption(String.valueOf(bean.answer.charAt(i))));
        }
        return list;
    }

    /** The answer's characters plus characters from the pool, shuffled, in whole rows of five. */
    public static List<GuessOption> generateOptions(TvActorBean bean) {
        // Whole rows of COLUMNS with at least two spare rows; for example, a four-character answer
        // gives (4/5+2)*5 = 10 options, six of them filler.
        int count = (bean.answer.length() / COLUMNS + 2) * COLUMNS;
        List<String> pool = new ArrayList<>();
        for (int i = 0; i < POOL.length(); i++) {
            String s = String.valueOf(POOL.charAt(i));
            // Pool characters already in the answer are skipped, so no filler ever matches an
            // answer character.
            if (bean.answer.indexOf(s) < 0) pool.add(s);
        }
        Collections.shuffle(pool);
        List<GuessOption> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new GuessOption(i < bean.answer.length() ? String.valueOf(bean.answer.charAt(i)) : pool.get(i - bean.answer.length())));
        }
        Collections.shuffle(list);
        return list;
    }
}
