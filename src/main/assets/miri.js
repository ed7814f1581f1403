// The page script of Miri's hidden browser. The app calls window.__miri.<call> and reads the JSON it
// returns: read lists the page's text and controls, each with an id that stays while the document
// does; point, scroll, type and submit act on an id; status says how long the page has been quiet;
// frameBox places a child frame. In a child frame the same calls come as messages through __miriHost.
(function () {
  if (window.__miri) return;
  var doc = Math.random().toString(36).slice(2), ids = new WeakMap(), byId = {}, next = 1;
  var prefix = 'e', linked = null, count = 0, touches = 0, keys = 0, changed = Date.now(), k = 1, frames = [];
  addEventListener('touchstart', function () { touches++; }, true);
  addEventListener('keydown', function () { keys++; }, true);
  new MutationObserver(function () { count++; changed = Date.now(); })
    .observe(document, { subtree: true, childList: true, attributes: true, characterData: true });

  var CONTROLS = 'a[href],button,input:not([type=hidden]),select,textarea,summary,[contenteditable=""],' +
    '[contenteditable=true],[role],[onclick],h1,h2,h3,h4,h5,h6,img[alt]';
  function clean(s) { return (s || '').replace(/\s+/g, ' ').trim(); }
  function roleOf(el) {
    var tag = el.tagName.toLowerCase(), type = (el.getAttribute('type') || '').toLowerCase();
    var role = el.getAttribute('role');
    if (role && role !== 'presentation' && role !== 'none') return role === 'textbox' || role === 'searchbox' ? 'field' : role;
    if (tag === 'a') return 'link';
    if (tag === 'button' || tag === 'summary' || type === 'button' || type === 'submit' || type === 'reset') return 'button';
    if (type === 'checkbox' || type === 'radio') return type;
    if (tag === 'select') return 'select';
    if (tag === 'input' || tag === 'textarea' || el.isContentEditable) return 'field';
    if (/^h[1-6]$/.test(tag)) return 'heading';
    if (tag === 'img') return 'image';
    return el.onclick || el.hasAttribute('onclick') ? 'button' : 'text';
  }
  function labelOf(el, role) {
    var label = el.getAttribute('aria-label') || '';
    if (!label && (role === 'field' || role === 'select' || role === 'checkbox' || role === 'radio')) {
      var l = el.labels && el.labels[0];
      label = label || (l && l.innerText) || el.getAttribute('placeholder') || el.getAttribute('name') || '';
    }
    if (!label && el.tagName === 'INPUT') label = el.value;
    return clean(label || el.innerText || el.getAttribute('alt') || el.getAttribute('title'));
  }
  function idOf(el) {
    var id = ids.get(el);
    if (!id) { id = prefix + next++; ids.set(el, id); }
    byId[id] = el;
    return id;
  }
  function shown(el) {
    if (!el.getClientRects().length) return false;
    var style = getComputedStyle(el);
    return style.visibility !== 'hidden' && style.opacity !== '0';
  }
  function box(el) {
    var r = el.getBoundingClientRect();
    return [r.left, r.top, r.right, r.bottom].map(function (v) { return Math.round(v * k); });
  }
  function node(el, role, text) {
    var n = { nodeId: idOf(el), class: el.tagName.toLowerCase(), role: role, text: text.slice(0, 2000), bounds: box(el) };
    if (role === 'field' || role === 'select') { n.value = el.isContentEditable ? clean(el.innerText) : el.value; n.editable = true; }
    if (role === 'checkbox' || role === 'radio' || el.hasAttribute('aria-checked')) {
      n.checked = el.checked === true || el.getAttribute('aria-checked') === 'true';
    }
    if (role !== 'text' && role !== 'heading' && role !== 'image') n.clickable = true;
    if (el.disabled) n.disabled = true;
    if (el.type === 'password') n.password = true;
    return n;
  }

  // The page's controls and texts in page order, parts out of view included.
  function walk() {
    var nodes = [], taken = new Set(), controls = document.querySelectorAll(CONTROLS), seen = new Set();
    for (var i = 0; i < controls.length; i++) {
      var el = controls[i];
      if (el.closest('[aria-hidden=true]') || !shown(el)) continue;
      var role = roleOf(el);
      if (role === 'text') continue;
      if (el.parentElement && el.parentElement.closest && taken.has(el.parentElement.closest(CONTROLS))) continue;
      taken.add(el);
    }
    var walker = document.createTreeWalker(document.body || document.documentElement, NodeFilter.SHOW_ELEMENT | NodeFilter.SHOW_TEXT);
    frames = [];
    for (var cur = walker.currentNode; cur; cur = walker.nextNode()) {
      if (cur.nodeType === 1) {
        if (taken.has(cur)) { var r = roleOf(cur); nodes.push(node(cur, r, labelOf(cur, r))); }
        if (cur.tagName === 'IFRAME' && shown(cur)) {
          var rect = cur.getBoundingClientRect();
          frames.push({ index: frames.length, at: nodes.length, w: rect.width, h: rect.height });
          try { cur.contentWindow.postMessage({ __miriLink: doc, index: frames.length - 1 }, '*'); } catch (e) {}
          frames[frames.length - 1].el = cur;
        }
        continue;
      }
      var text = clean(cur.nodeValue), parent = cur.parentElement;
      if (!text || !parent || seen.has(parent) || /^(SCRIPT|STYLE|NOSCRIPT|TEMPLATE)$/.test(parent.tagName)) continue;
      var inside = parent.closest(CONTROLS);
      if (inside && taken.has(inside) || !shown(parent)) continue;
      seen.add(parent);
      nodes.push(node(parent, 'text', clean(parent.innerText) || text));
    }
    return nodes;
  }

  function target(obs, id) {
    if (obs && obs !== doc && obs !== linked) return { error: 'stale' };
    var el = byId[id];
    return el && el.isConnected ? el : { error: 'gone' };
  }
  function inView(el) {
    var r = el.getBoundingClientRect();
    if (r.bottom > 0 && r.top < innerHeight && r.right > 0 && r.left < innerWidth) return false;
    el.scrollIntoView({ block: 'center', inline: 'center' });
    return true;
  }
  function scroller(el) {
    for (var p = el; p && p !== document.body && p !== document.documentElement; p = p.parentElement) {
      var s = getComputedStyle(p);
      if (/(auto|scroll)/.test(s.overflowY + s.overflowX) && (p.scrollHeight > p.clientHeight || p.scrollWidth > p.clientWidth)) return p;
    }
    return null;
  }

  window.__miri = {
    // Main page: read(width, height); child frame: read(obs, index, width, height, scale).
    read: function (a, b, c, d, e) {
      var started = Date.now();
      k = e ? e.k : a / (innerWidth || a);
      var nodes = walk(), cut = nodes.length > 1500;
      return {
        obs: e ? a : doc, doc: doc, url: location.href, title: document.title, count: count, nodes: nodes.slice(0, 1500),
        cut: cut, walkMs: Date.now() - started, scale: { k: k },
        frames: frames.map(function (f) { return { index: f.index, at: f.at, w: f.w, h: f.h }; })
      };
    },
    // The point of an element to touch, in view pixels; it is brought into view first.
    point: function (obs, id, offsetY, frame) {
      var el = target(obs, id);
      if (el.error) return el;
      var scrolled = inView(el), r = el.getBoundingClientRect(), f = frame || { x: 0, y: 0, k: k };
      var y = offsetY != null ? r.top + offsetY / f.k : r.top + r.height / 2;
      return { x: Math.round(f.x + (r.left + r.width / 2) * f.k), y: Math.round(f.y + y * f.k), scrolled: scrolled };
    },
    scroll: function (obs, id, forward) {
      var el = id === 'root' ? null : target(obs, id);
      if (el && el.error) return el;
      var s = el && scroller(el), before = s ? s.scrollTop + s.scrollLeft : scrollY + scrollX;
      var by = (forward ? 1 : -1) * (s ? s.clientHeight : innerHeight) * 0.8;
      if (s) s.scrollBy(0, by); else scrollBy(0, by);
      return { moved: (s ? s.scrollTop + s.scrollLeft : scrollY + scrollX) !== before };
    },
    type: function (obs, id, text) {
      var el = target(obs, id);
      if (el.error) return el;
      if (el.tagName === 'SELECT') {
        var options = Array.prototype.filter.call(el.options, function (o) { return clean(o.text) === clean(text) || o.value === text; });
        if (!options.length) return { error: 'no option' };
        el.value = options[0].value;
      } else if (el.tagName === 'INPUT' || el.tagName === 'TEXTAREA') {
        el.focus();
        var setter = Object.getOwnPropertyDescriptor(Object.getPrototypeOf(el), 'value').set;
        setter.call(el, text);
        el.dispatchEvent(new Event('input', { bubbles: true }));
      } else if (el.isContentEditable) {
        el.focus();
        el.textContent = text;
        el.dispatchEvent(new Event('input', { bubbles: true }));
      } else {
        return { error: 'not editable' };
      }
      el.dispatchEvent(new Event('change', { bubbles: true }));
      return { verified: (el.isContentEditable ? el.textContent : el.value) === text || el.tagName === 'SELECT' };
    },
    submit: function (obs, id) {
      var el = target(obs, id);
      if (el.error) return el;
      if (el.form) { if (el.form.requestSubmit) el.form.requestSubmit(); else el.form.submit(); return { submitted: true }; }
      ['keydown', 'keypress', 'keyup'].forEach(function (type) {
        el.dispatchEvent(new KeyboardEvent(type, { key: 'Enter', code: 'Enter', keyCode: 13, which: 13, bubbles: true }));
      });
      return { submitted: true };
    },
    status: function () {
      return { doc: doc, count: count, url: location.href, quietMs: Date.now() - changed, touches: touches, keys: keys };
    },
    // Where a child frame sits in the view, brought into view first.
    frameBox: function (obs, index) {
      if (obs !== doc) return { error: 'stale' };
      var f = frames[index];
      if (!f || !f.el.isConnected) return { error: 'gone' };
      var scrolled = inView(f.el), r = f.el.getBoundingClientRect();
      return { x: Math.round((r.left + f.el.clientLeft) * k), y: Math.round((r.top + f.el.clientTop) * k), k: k, scrolled: scrolled };
    }
  };

  // A child frame: it learns its place from the page, tells the app, and answers the app's calls.
  var host = window.__miriHost;
  if (window.top !== window && host) {
    addEventListener('message', function (e) {
      if (!e.data || !e.data.__miriLink) return;
      prefix = 'f' + e.data.index + '_n';
      linked = e.data.__miriLink;
      host.postMessage(JSON.stringify({ obs: e.data.__miriLink, index: e.data.index }));
    });
    host.addEventListener('message', function (e) {
      var msg = JSON.parse(e.data), result = null;
      try { result = (0, eval)('window.__miri.' + msg.call); } catch (err) { result = { error: String(err) }; }
      host.postMessage(JSON.stringify({ id: msg.id, result: result }));
    });
  }
})();
