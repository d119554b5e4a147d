package com.prirelix.common.zip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZipFileWriterTest {

    @TempDir
    Path dir;

    @Test
    void zipHoldsTheFilesUnderZippath() throws Exception {
        Path a = Files.writeString(dir.resolve("a.txt"), "first");
        Path b = Files.writeString(dir.resolve("b.log"), "second");
        Path zip = dir.resolve("out.zip");

        // The entry names are the -zippath prefix plus each file name, in argument order.
        ZipFileWriter.main(new String[] { zip.toString(), "-zippath", "logs/server", a.toString(), b.toString() });

        try (ZipFile zf = new ZipFile(zip.toFile())) {
            List<String> names = new ArrayList<>();
            zf.stream().forEach(e -> names.add(e.getName()));
            // The source files' directories are not kept in the entry names.
            assertEquals(List.of("logs/server/a.txt", "logs/server/b.log"), names);
            assertEquals("second", new String(zf.getInputStream(zf.getEntry("logs/server/b.log")).readAllBytes()));
        }
    }

    @Test
    void refusesTooFewArgumentsAndTheZipItself() throws Exception {
        Path a = Files.writeString(dir.resolve("a.txt"), "first");
        String zip = dir.resolve("out.zip").toString();

        // Listing the zip as one of its own inputs is refused.
        assertEquals("Cannot add zipfile to itself", run(zip, a.toString(), zip));
        // A zip path with no input files prints the usage text.
        assertTrue(run(zip).startsWith("ZipFileWriter usage:"));
        // Neither refused run creates the zip.
        assertFalse(Files.exists(Path.of(zip)));
    }

    /** Runs the program in a child JVM (it ends with System.exit); checks exit code 1, returns its first line. */
    private String run(String... args) throws Exception {
        // A child JVM is used because the program's System.exit would end the test JVM.
        List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
                ZipFileWriter.class.getName()));
        Collections.addAll(cmd, args);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(1, p.exitValue(), out);
        // log4j's own setup warnings start with "log4j:" and are skipped.
        return out.lines().filter(l -> !l.startsWith("log4j:")).findFirst().orElse("");
    }
}
