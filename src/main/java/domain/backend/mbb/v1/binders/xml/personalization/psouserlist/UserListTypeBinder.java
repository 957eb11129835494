/*
 * Binds a list element into UserListType by walking its children with a pull loop. Each child
 * named user is read as text by SimpleTypeBinder and appended to the model's list. Other children
 * are skipped with their subtree and logged at debug level, and text between children is ignored.
 * The first end tag the loop meets is taken as the list's own, which holds only because each child
 * is consumed through its end tag. The model is returned and left on the context, and failures
 * become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psouserlist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.personalization.psouserlist.UserListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UserListTypeBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true); // namespaces
            // One inner context serves every child: it shares the parser and keeps the list
            // schema's namespace, and its name is reset to each child's tag before a sub-binder
            // call.
            BindingContext innerContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/psoUserList", parser.getName());
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);
            UserListType model = new UserListType();
            parser.isEmptyElementTag();
            boolean end = false;
            // Each pass pulls one event. Child elements are read whole, so the next END_TAG at
            // this level closes the list.
            while (!end) {
                int eventType = parser.next();
                parser.getText();
                switch (eventType) {
                    case XmlPullParser.END_TAG:
                        end = true;
                        break;
                    case XmlPullParser.START_TAG:
                        // Reset so the sub-binder expects this child's tag name.
                        innerContext.name = parser.getName();
                        // Reads the xsi:type attribute and drops any prefix, so "ns1:string"
                        // becomes "string". A value without a colon is kept as it is, and a
                        // missing attribute stays null.
                        String refType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                "type");
                        if (refType != null) {
                            int colon = refType.indexOf(':');
                            if (colon > -1) {
                                refType = refType.substring(colon + 1);
                            }
                        }
                        if ("user".equals(parser.getName())) {
                            // The list is created only when getUser returns null, so the first
                            // user child makes it and later ones reuse it. Order and duplicates
                            // are kept.
                            if (model.getUser() == null) {
                                model.setUser(new ArrayList());
                            }
                            SimpleTypeBinder strBinder = new SimpleTypeBinder();
                            String str = (String) strBinder.parse(innerContext);
                            // A null text becomes an empty string, so each user element adds
                            // exactly one entry. Users "a" and an empty one give ["a", ""].
                            if (str == null) {
                                str = "";
                            }
                            model.getUser().add(str);
                        }
                        else {
                            String name = parser.getName();
                            // skipSubTree moves to this child's matching end tag, so its nested
                            // end tags cannot stop the loop.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), new StringBuffer().append(
                                "Unknown element: ").append(name).toString());
                            // continue goes back to the while condition, which has the same effect
                            // as break here.
                            continue;
                        }
                        break;
                    // Whitespace and text between children carry no data.
                    case XmlPullParser.TEXT:
                        break;
                }
            }
            // Confirms that the end tag which stopped the loop belongs to this element, with the
            // requested name and namespace.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
            xmlContext.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
