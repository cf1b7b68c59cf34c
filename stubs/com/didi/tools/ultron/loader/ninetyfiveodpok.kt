// Stand-in for the Ultron loader's load listener.
package com.didi.tools.ultron.loader

interface ninetyfiveodpok
