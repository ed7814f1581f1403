/*
 * Immutable value holding a topic with its headline list and article map, compared and hashed over
 * all three fields, with a copy helper that rebuilds a section with new lists.
 */
package app.voice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NewsSection {
    public final String topic;
    public final List<String> headlines;
    public final Map articles;

    public NewsSection(String topic, Map articles, List headlines) {
        this.topic = topic;
        this.headlines = headlines;
        this.articles = articles;
    }

    /**
     * Keeps the topic and always takes list as the headlines; the articles come from map unless
     * bit 4 of i is set, in which case the original articles stay. For example, i = 4 keeps
     * section.articles, while i = 0 uses map.
     */
    public static NewsSection copy(NewsSection section, ArrayList list, LinkedHashMap map, int i) {
        Map chosenArticles = map;
        if ((i & 4) != 0) {
            chosenArticles = section.articles;
        }
        K5.l_2.e(chosenArticles, "articles");
        return new NewsSection(section.topic, chosenArticles, list);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewsSection)) {
            return false;
        }
        NewsSection other = (NewsSection) o;
        String topic = other.topic;
        if (!K5.l_2.a(this.topic, topic)) {
            return false;
        }
        if (!K5.l_2.a(headlines, other.headlines)) {
            return false;
        }
        if (!K5.l_2.a(articles, other.articles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String topic = this.topic;
        // A null topic counts as 0, so sections without a topic can still be hashed; the result is
        // then mixed with headlines and articles.
        int i = (topic == null ? 0 : topic.hashCode()) * 31;
        int hash = hashing.HashMix.mix(headlines, i, 31);
        return articles.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "NewsSection(topic=" + topic + ", headlines=" + headlines + ", articles=" + articles + ")";
    }
}
