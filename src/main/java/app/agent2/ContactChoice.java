/*
 * Immutable value that pairs a ref string with a MiriContact and the query that produced it. All
 * three are passed to J5.l_2.e on construction, and equals, hashCode and toString each use all
 * three.
 */
package app.agent2;

public final class ContactChoice {
    public final String ref;
    public final MiriContact contact;
    public final String query;

    public ContactChoice(String ref, MiriContact contact, String query) {
        J5.l_2.e(ref, "ref");
        J5.l_2.e(contact, "contact");
        J5.l_2.e(query, "query");
        this.ref = ref;
        this.contact = contact;
        this.query = query;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.agent2.ContactChoice)) {
            return false;
        }
        app.agent2.ContactChoice other = (app.agent2.ContactChoice) o;
        String ref = other.ref;
        if (!J5.l_2.a(this.ref, ref)) {
            return false;
        }
        if (!J5.l_2.a(contact, other.contact)) {
            return false;
        }
        return J5.l_2.a(query, other.query);
    }


    @Override
    public final int hashCode() {
        // Multiplier-31 fold in field order: (ref*31 + contact)*31 + query.
        return this.query.hashCode() + ((this.contact.hashCode() + (this.ref.hashCode() * 31)) * 31);
    }


    @Override
    public final String toString() {
        // The text form starts with "MiriContactChoice(ref=" rather than the class name, so look
        // for that prefix in output.
        StringBuilder sb = new StringBuilder("MiriContactChoice(ref=");
        sb.append(ref);
        sb.append(", contact=");
        sb.append(contact);
        sb.append(", query=");
        return O3.l_2.p(sb, query, ")");
    }

}
