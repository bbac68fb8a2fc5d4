#!/usr/bin/env bash
# The project's one entry point.
#   bash build.sh          prepare the libraries and resources, compile, run the tests
#   bash build.sh start    start the app under Robolectric (signed out, then signed in) against the backend
#                          replacement, and print the screen that shows
#   bash build.sh errors   compile the whole tree, pending files included, and print every compile error
set -euo pipefail
cd "$(dirname "$0")"
MVN="mvn -B -q"

prepare() {
  $MVN -Dprepare dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
  python3 build/prepare.py
}

case "${1:-test}" in
  test)
    prepare
    mvn -B test
    ;;
  start)
    prepare
    mvn -B -q test -Dtest='StartTest#signed*' | grep -o 'Start, .*'
    ;;
  errors)
    prepare
    $MVN -DskipTests compile >/dev/null 2>&1 || true
    python3 build/errors.py
    ;;
  *)
    echo "usage: bash build.sh [test|start|errors]" >&2
    exit 2
    ;;
esac
