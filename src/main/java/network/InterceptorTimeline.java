/*
 * Records nested interceptor timings as a tree and reports each interceptor's self time. push
 * opens a child of the open node, and the finish methods close nodes back up the previous links,
 * stamping uptime. getNodes flattens the tree once and caches it for getSelfTimes and describe.
 */
package network;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import okhttp3.Interceptor;

public class InterceptorTimeline {
    public List<Node> flatNodes;
    public Node current;
    public Node first;

    /**
     * endTime stays 0 until the node is finished.
     */
    public static class Node {
        public long startTime;
        public long endTime;
        public long selfDuration;
        public Interceptor interceptor;
        public List<Node> children = new ArrayList<>();
        public Node previous;
    }

    public void push(Interceptor interceptor) {
        Node node = new Node();
        node.interceptor = interceptor;
        node.startTime = SystemClock.uptimeMillis();
        // A push after finishAll starts a new root and replaces first.
        if (current == null) {
            current = node;
            first = current;
        } else {
            current.children.add(node);
            node.previous = current;
            current = node;
        }
    }

    /**
     * Requires an open node; with current null this throws NullPointerException.
     */
    public void finishCurrent() {
        current.endTime = SystemClock.uptimeMillis();
        current = current.previous;
    }

    public Node getCurrent() {
        return current;
    }

    /**
     * Stops with the matching node still open; if that interceptor is not on the open chain, every
     * node is finished.
     */
    public void finishUntil(Interceptor interceptor) {
        while (current != null && current.interceptor != interceptor) {
            finishCurrent();
        }
    }

    public void finishAll() {
        while (current != null) {
            finishCurrent();
        }
    }

    public List<Node> getNodes() {
        if (flatNodes != null) {
            return flatNodes;
        }

        List<Node> nodes = new ArrayList<>();

        if (first != null) {
            Stack<Node> stack = new Stack<>();
            stack.push(first);
            while (!stack.isEmpty()) {
                Node node = stack.pop();
                if (node == null) {
                    continue;
                }
                nodes.add(node);
                node.selfDuration = node.endTime - node.startTime;
                // Children are pushed last to first so they pop in insertion order. Example: a
                // parent spanning 0 to 100 with children 10 to 40 and 50 to 70 gets selfDuration
                // 100 - 30 - 20 = 50.
                for (int i = node.children.size() - 1; i >= 0; i--) {
                    Node child = node.children.get(i);
                    node.selfDuration -= (child.endTime - child.startTime);
                    stack.push(child);
                }
            }
        }
        flatNodes = nodes;
        return flatNodes;
    }

    public Map<String, Long> getSelfTimes() {
        Map<String, Long> timeMap = new HashMap<>();
        for (InterceptorTimeline.Node node : getNodes()) {
            // Negative self times, as from a node whose endTime is still 0, are left out; a later
            // node of the same class overwrites the earlier entry.
            if (0 <= node.selfDuration) {
                timeMap.put(node.interceptor.getClass().getName(), node.selfDuration);
            }
        }
        return timeMap;
    }

    /**
     * format: Class:selfDuration,
     */
    public String describe() {
        StringBuilder describe = new StringBuilder();
        for (InterceptorTimeline.Node node : getNodes()) {
            if (0 <= node.selfDuration) {
                describe.append(node.interceptor.getClass().getName()).append(":").append(node.selfDuration).append(",");
            }
        }
        // remove the last comma
        if (describe.length() > 0) {
            describe.deleteCharAt(describe.length() - 1);
        }
        return describe.toString();
    }

    public Node getFirst() {
        return first;
    }
}
