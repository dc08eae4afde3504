/*
 * Runs the server loop in Bukkit.main on scripted input and compares all captured output with the
 * expected chat lines. Each test first writes or deletes plugins/StatisticsPlus/config.yml,
 * because the config is read from that file once, before the plugin is enabled.
 */
package me.s1ant.statisticsplus;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.junit.Test;

public class StatsTest {
    private static final Path CONFIG = Path.of("plugins", "StatisticsPlus", "config.yml");

    // The stand-in server's output for these lines, '&' for the section sign
    private static String run(String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // main returns once the supplied lines run out, so all output is captured before
        // System.out is restored.
        Bukkit.main(new String[0]);
        System.setOut(stdout);
        return out.toString("UTF-8").replace('\u00A7', '&');
    }

    @Test
    public void ownStatsUseTheConfigAndItsDefaults() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "tag: '&9Stats'\ntitlecolor: '&a'\n");
        // 3 kills over 2 deaths gives the 1.5 ratio, and the console line adds nothing to the
        // output.
        assertEquals("Ann: &9Stats&aPlayer&f: &e Ann\nAnn: &9Stats&aKills&f: &e 3\nAnn: &9Stats&aDeaths&f: &e 2\n"
            + "Ann: &9Stats&aKill/Death Ratio&f: &e 1.5\nAnn: &9Stats&aDamage Dealt&f: &e 40\n",
            run("join Ann 3 2 40\nconsole stats\nAnn stats"));
    }

    @Test
    public void othersStatsUseFixedColours() throws Exception {
        Files.deleteIfExists(CONFIG);
        // Bob's 4 kills over 0 deaths give a 4.0 ratio. The lookup for 'bob' finds Bob because
        // player names ignore case, and Cy never joined.
        assertEquals("Ann: &c&lServerPlayer: &8Bob\nAnn: &c&lServerKills: &84\nAnn: &c&lServerDeaths: &80\n"
            + "Ann: &c&lServerKill Death Ratio: &84.0\nAnn: &c&lServerDamage Dealt: &87\n"
            + "Ann: &c&lServer&4&lPlayer is not Online.\n",
            run("join Ann 3 2 40\njoin Bob 4 0 7\nAnn stats bob\nAnn stats Cy"));
    }
}
