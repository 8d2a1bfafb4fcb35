#!/usr/bin/env bash
# The whole build: AAR graph -> jars + res (aar-prep.sh), sources.list -> build/src (sources.py),
# aapt -> R + resources.ap_ (res-build.sh), then Maven compiles and runs the tests.
# usage: tools/build.sh [MAVEN GOALS...]   (default: test); MVN_FLAGS is passed to every Maven call.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get install -y -q aapt android-framework-res >/dev/null 2>&1 || { apt-get update -q >/dev/null; apt-get install -y -q aapt android-framework-res >/dev/null; }
fi
# the AAR step runs again only when aars/pom.xml changed (it rewrites the shared aggregator POMs in ~/.m2)
stamp=$(sha1sum aars/pom.xml tools/aar-prep.sh | sha1sum | cut -c1-40)
if [ "$(cat build/aar-prep.stamp 2>/dev/null)" != "$stamp" ] || [ ! -f build/aar-res-dirs.txt ] || [ ! -d ~/.m2/repository/local/aars/android-libs ]; then
  tools/aar-prep.sh && echo "$stamp" > build/aar-prep.stamp
fi
python3 tools/sources.py
tools/res-build.sh
mvn -B -Dstyle.color=never ${MVN_FLAGS:-} "${@:-test}"
