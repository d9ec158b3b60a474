package lorvanor.features.delta_analysis;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * A git repository in a temporary folder: main with one commit, a branch "feature" off it with two
 * commits (a.clj changed, b.clj added and then grown), and an orphan branch "lonely" with no
 * merge-base against main.
 */
public final class GitRepo {
    public final Path path;
    public final String base;
    public final String firstCommit;
    public final String secondCommit;

    public GitRepo() throws IOException, InterruptedException {
        path = Files.createTempDirectory("delta-repo");
        git("init", "-q", "-b", "main");
        // This main commit is the merge-base of main and feature.
        base = commit("a.clj", "(ns a)\n(def x 1)\n", "main");
        git("checkout", "-q", "-b", "feature");
        commit("a.clj", "(ns a)\n(def x 2)\n(def y 3)\n", "change a");
        firstCommit = commit("b.clj", "(ns b)\n", "add b");
        secondCommit = commit("b.clj", "(ns b)\n(def z 4)\n", "grow b");
        // An orphan branch starts with no parent, so "lonely" shares no history with main. Its
        // commit also keeps a.clj and b.clj, which stay in the index.
        git("checkout", "-q", "--orphan", "lonely");
        commit("c.clj", "(ns c)\n", "lonely");
    }

    /** The analysis scope of a review of the feature branch, as EDN. */
    public String scope(String externalReviewId) {
        return "{:repo \"owner/repo\" :repo-name \"repo\" :repo-id \"5\" :analysis-path \"" + path + "\" :target-ref \"main\""
                + " :delta-branch-head \"feature\" :commits [\"" + firstCommit + "\" \"" + secondCommit + "\"]"
                + " :external-review-id \"" + externalReviewId + "\" :provider-ref \"https://git.example\" :refactoring-agent {:type \"pr-bot\"}}";
    }

    private String commit(String file, String text, String message) throws IOException, InterruptedException {
        Files.writeString(path.resolve(file), text);
        git("add", file);
        // The identity is set per command, so commits work without any user git config.
        git("-c", "user.name=Test", "-c", "user.email=test@example.com", "commit", "-q", "-m", message);
        return git("rev-parse", "HEAD");
    }

    private String git(String... args) throws IOException, InterruptedException {
        // Three extra slots hold "git", "-C" and the path, so every command runs in the repository
        // whatever the working directory.
        String[] command = new String[args.length + 3];
        command[0] = "git";
        command[1] = "-C";
        command[2] = path.toString();
        System.arraycopy(args, 0, command, 3, args.length);
        // stderr is merged into stdout and read fully before waitFor, so a failing command's
        // message lands in the IOException.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // trim drops the trailing newline, so rev-parse yields a bare hash.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (process.waitFor() != 0) {
            throw new IOException(String.join(" ", command) + ": " + out);
        }
        return out;
    }
}
