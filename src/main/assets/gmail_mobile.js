// The mobile Gmail page script (mail.google.com/mail/mu/, hashes #tl/..., #cv/..., #co) that the
// Gmail tool (app.agent.GmailTool) calls in the hidden browser as window.__miriGmailMobile.
// Every call answers plain JSON values. The page's own XHR and fetch requests are counted, so the
// tool can tell whether a list or a conversation has finished loading and whether a send was taken.
(function () {
  if (window.__miriGmailMobile) return;
  var ADDRESS = /[A-Za-z0-9.!#$%&'*+\/=?^_`{|}~-]+@[A-Za-z0-9.-]+\.[A-Za-z]{2,}/;
  var log = [];       // every request since the last go(): {method, status}
  var sendLog = null; // the requests since send() was pressed
  function track(method) {
    var entry = { method: (method || 'GET').toUpperCase(), status: null };
    log.push(entry);
    if (log.length > 200) log.shift();
    if (sendLog) sendLog.push(entry);
    return entry;
  }
  var open = XMLHttpRequest.prototype.open, send = XMLHttpRequest.prototype.send;
  XMLHttpRequest.prototype.open = function (method) { this.__miriMethod = method; return open.apply(this, arguments); };
  XMLHttpRequest.prototype.send = function () {
    var entry = track(this.__miriMethod), xhr = this;
    xhr.addEventListener('loadend', function () { entry.status = xhr.status || 0; });
    return send.apply(this, arguments);
  };
  if (window.fetch) {
    var fetch0 = window.fetch;
    window.fetch = function (input, init) {
      var entry = track((init && init.method) || (input && input.method));
      return fetch0.apply(this, arguments).then(function (r) { entry.status = r.status; return r; },
        function (e) { entry.status = 0; throw e; });
    };
  }
  function pending() { var n = 0; for (var i = 0; i < log.length; i++) if (log[i].status === null) n++; return n; }
  function text(el) { return el ? (el.innerText || el.textContent || '').replace(/\s+/g, ' ').trim() : ''; }
  function visible(el) { return !!el && !!(el.offsetWidth || el.offsetHeight || el.getClientRects().length); }
  function all(selector, root) { return Array.prototype.slice.call((root || document).querySelectorAll(selector)); }
  function labelled(words, root) {
    // A visible button or link whose label, tooltip or text is one of words (case ignored).
    var found = null;
    all('[role="button"], button, a, div[aria-label], span[aria-label]', root).some(function (el) {
      var label = (el.getAttribute('aria-label') || el.getAttribute('data-tooltip') || el.getAttribute('title') || text(el)).toLowerCase();
      if (visible(el) && words.indexOf(label) >= 0) { found = el; return true; }
      return false;
    });
    return found;
  }
  function click(el) {
    ['mousedown', 'mouseup', 'click'].forEach(function (type) {
      el.dispatchEvent(new MouseEvent(type, { bubbles: true, cancelable: true, view: window }));
    });
  }
  function account() {
    var found = null;
    all('a[aria-label], div[aria-label], [data-email]').some(function (el) {
      var label = el.getAttribute('data-email') || el.getAttribute('aria-label') || '';
      var m = /accounts\.google\.com|SignOutOptions/.test(el.href || '') || el.hasAttribute('data-email') ? label.match(ADDRESS) : null;
      if (m) { found = m[0]; return true; }
      return false;
    });
    if (found) return found;
    var title = document.title.match(ADDRESS);
    return title ? title[0] : null;
  }
  function gmail() { return location.host === 'mail.google.com' && location.pathname.indexOf('/mail/') === 0; }
  function refOf(href) { var m = /#cv\/(?:.*\/)?([0-9a-f]{8,24})(?:$|[\/?])/.exec(href || ''); return m ? m[1] : null; }
  function listRows() {
    // A row is a link into a conversation; the row's element is its nearest list item.
    var seen = {}, rows = [];
    all('a[href*="#cv/"]').forEach(function (a) {
      var id = refOf(a.getAttribute('href'));
      if (!id || seen[id] || !visible(a)) return;
      seen[id] = true;
      var row = a.closest('[role="listitem"], li, tr, div[role="link"]') || a;
      var from = row.querySelector('[email], [data-hovercard-id]');
      var subject = row.querySelector('[role="heading"], .subject, b');
      var date = row.querySelector('[title][data-time], time, [title*=":"], [title*=","]');
      var lines = (row.innerText || '').split('\n').map(function (s) { return s.trim(); }).filter(Boolean);
      rows.push({
        id: id,
        from: from ? (from.getAttribute('name') || text(from)) : (lines[0] || ''),
        subject: subject ? text(subject) : (lines[1] || ''),
        preview: (lines.slice(2).join(' ') || '').replace(/^[-\s]+/, ''),
        date: date ? (date.getAttribute('title') || text(date)) : '',
        unread: /unread/i.test(row.getAttribute('aria-label') || '') || !!row.querySelector('b, strong, [aria-label*="nread"]'),
        starred: !!row.querySelector('[aria-label="Starred"], [aria-checked="true"][aria-label*="tar"]')
      });
    });
    return rows;
  }
  function noneFound() {
    return /no (messages|conversations|results)|nothing (here|in)|no mail/i.test(text(document.querySelector('[role="main"]') || document.body).slice(0, 400));
  }
  function composeRoot() {
    var body = document.querySelector('textarea[name="body"], div[contenteditable="true"][role="textbox"], div[aria-label="Message Body"], textarea#composebody');
    if (!body || !visible(body)) return null;
    return body.closest('form, [role="dialog"], [role="main"]') || document.body;
  }
  function field(root, name) {
    return root.querySelector('input[name="' + name + '"], textarea[name="' + name + '"], input[aria-label^="' + name + '" i], [aria-label^="' + name + '" i] input');
  }
  function recipients(root, name) {
    // Chips of one recipient field: elements carrying an address, inside the field's row.
    var input = field(root, name);
    var box = input ? (input.closest('[role="listbox"], [role="list"], div') || root) : null;
    if (!box) return [];
    var list = [];
    all('[email], [data-hovercard-id], [role="option"]', box).forEach(function (chip) {
      var m = (chip.getAttribute('email') || chip.getAttribute('data-hovercard-id') || text(chip)).match(ADDRESS);
      if (m && list.indexOf(m[0]) < 0) list.push(m[0]);
    });
    return list;
  }
  function bodyOf(root) {
    var body = root.querySelector('textarea[name="body"], div[contenteditable="true"][role="textbox"], div[aria-label="Message Body"], textarea#composebody');
    return body ? (body.value !== undefined && body.tagName === 'TEXTAREA' ? body.value : (body.innerText || '')) : '';
  }
  function setValue(el, value) {
    el.focus();
    if (el.tagName === 'INPUT' || el.tagName === 'TEXTAREA') {
      var proto = el.tagName === 'INPUT' ? HTMLInputElement.prototype : HTMLTextAreaElement.prototype;
      Object.getOwnPropertyDescriptor(proto, 'value').set.call(el, value);
    } else {
      el.innerText = value;
    }
    el.dispatchEvent(new Event('input', { bubbles: true }));
    el.dispatchEvent(new Event('change', { bubbles: true }));
  }
  function conversationView() { return /^#cv\//.test(location.hash) ? (document.querySelector('[role="main"]') || document.body) : null; }

  window.__miriGmailMobile = {
    state: function () {
      var g = gmail();
      return { gmail: g, ready: g && /^#/.test(location.hash) && !!document.querySelector('[role="main"], a[href*="#cv/"], a[href*="#tl/"]'), account: account(), hash: location.hash };
    },
    go: function (hash) {
      var stayed = location.hash === hash;
      log = [];
      location.hash = hash;
      return { stayed: stayed };
    },
    refresh: function () { log = []; location.reload(); return true; },
    rows: function (count) {
      if (!/^#tl\//.test(location.hash)) return { list: false };
      var rows = listRows();
      return {
        list: true, hash: location.hash, pending: pending(), asked: log.length > 0,
        total: rows.length, empty: rows.length === 0 && noneFound(), rows: rows.slice(0, count)
      };
    },
    more: function () {
      var button = labelled(['more', 'load more', 'show more', 'older', 'show more messages']);
      if (button) click(button); else window.scrollTo(0, document.body.scrollHeight);
      return !!button;
    },
    conversation: function (ref, chars, fresh) {
      var view = conversationView();
      if (!view) return { view: false, ready: false };
      var messages = [];
      all('[data-message-id], [role="listitem"], .message', view).forEach(function (m) {
        if (m.parentElement && m.parentElement.closest('[data-message-id], [role="listitem"], .message')) return;
        var sender = m.querySelector('[email]');
        var date = m.querySelector('[title][data-time], time, [title*=":"]');
        var body = m.querySelector('.msg-body, [dir="ltr"], [dir="auto"], div[data-message-body]');
        var full = body ? text(body) : '';
        var folded = body ? '' : text(m).slice(0, 300);
        messages.push({
          from: sender ? (sender.getAttribute('name') || text(sender)) : '',
          address: sender ? sender.getAttribute('email') : '',
          date: date ? (date.getAttribute('title') || text(date)) : '',
          text: full.substring(0, chars), cut: full.length > chars, folded: folded
        });
      });
      var subject = view.querySelector('[role="heading"], h2, h1');
      var mine = location.hash.indexOf(ref) >= 0;
      var settled = log.length > 0 && pending() === 0;
      var ready = mine && messages.some(function (m) { return !!m.text; }) && (fresh || settled);
      return {
        view: true, ready: ready, asked: log.length > 0, pending: pending(),
        subject: subject ? text(subject) : '', messages: messages
      };
    },
    showDetails: function () {
      var folded = all('[aria-expanded="false"]', conversationView() || document).filter(visible);
      folded.forEach(click);
      return folded.length;
    },
    markUnread: function () {
      var direct = labelled(['mark as unread', 'mark unread']);
      if (direct) { click(direct); return 'marked'; }
      var menu = labelled(['more', 'more options', 'more actions']);
      if (!menu) return 'no_menu';
      click(menu);
      return 'menu_opened';
    },
    reply: function (all_) {
      var button = labelled(all_ ? ['reply all', 'reply to all'] : ['reply']);
      if (!button) return false;
      click(button);
      return true;
    },
    composeState: function () {
      var root = composeRoot();
      if (!root) return { open: false };
      var typed = ['to', 'cc', 'bcc'].map(function (n) { var f = field(root, n); return f ? (f.value || '').trim() : ''; })
        .filter(Boolean).join(' ');
      var subject = field(root, 'subject');
      return {
        open: true, send: !!labelled(['send']),
        to: recipients(root, 'to'), cc: recipients(root, 'cc'), bcc: recipients(root, 'bcc'),
        typed: typed || null, subject: subject ? subject.value : '', text: bodyOf(root)
      };
    },
    clearRecipients: function () {
      var root = composeRoot();
      if (!root) return null;
      var removed = 0;
      ['to', 'cc', 'bcc'].forEach(function (n) {
        var input = field(root, n);
        var box = input ? (input.closest('[role="listbox"], [role="list"], div') || root) : null;
        if (!box) return;
        all('[aria-label^="Remove" i], [data-tooltip^="Remove" i]', box).forEach(function (x) { click(x); removed++; });
        if (input && input.value) { setValue(input, ''); removed++; }
      });
      return removed;
    },
    addRecipient: function (address) {
      var root = composeRoot();
      var input = root && field(root, 'to');
      if (!input) return false;
      setValue(input, address + ',');
      input.dispatchEvent(new KeyboardEvent('keydown', { key: 'Enter', keyCode: 13, bubbles: true }));
      input.blur();
      return true;
    },
    write: function (subject, body, reply) {
      var root = composeRoot();
      if (!root) return false;
      if (subject !== null && !reply) { var s = field(root, 'subject'); if (s) setValue(s, subject); }
      var b = root.querySelector('textarea[name="body"], div[contenteditable="true"][role="textbox"], div[aria-label="Message Body"], textarea#composebody');
      if (!b) return false;
      // A reply writes above the quoted mail Gmail keeps below the text.
      var old = bodyOf(root);
      setValue(b, reply && old.trim() && old.indexOf(body) !== 0 ? body + '\n\n' + old : body);
      return true;
    },
    discard: function () {
      var button = labelled(['discard', 'discard draft', 'delete']);
      if (button) { click(button); return true; }
      history.back();
      return false;
    },
    send: function () {
      var button = labelled(['send']);
      if (!button) return false;
      sendLog = [];
      click(button);
      return true;
    },
    sending: function () {
      return { open: !!composeRoot(), requests: sendLog || [] };
    }
  };
})();
