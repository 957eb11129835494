/*
 * Binds a userId element, whose value is its text content, into a UserIdType, reading role,
 * security level and status from its attributes. Text is recorded only while the name held in the
 * nested context is still the userId element's own name. Any child element is skipped and logged,
 * and the loop ends at the first end tag at its depth. An element with no text, including a
 * self-closing one, still gets a value set when its end tag is reached. Parse and I/O failures are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.UserIdType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UserIdTypeBinder implements IModelBinder {
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext xctx = (XmlBindingContext) ctx;
            KXmlParser parser = xctx.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            BindingContext nestedCtx = new XmlBindingContext(parser, (Object) null, "http://www.vw.com/mbb/serviceManagement", parser.getName());
            parser.require(XmlPullParser.START_TAG, xctx.namespace, xctx.name);

            UserIdType model = new UserIdType();
            int attrCount = parser.getAttributeCount();
            for (int i = 0; i < attrCount; i++) {
                this.handleAttribute(parser, model, i);
            }
            // This must be read while the parser is still on the start tag. It is true for a
            // self-closing element such as <userId/>, whose next event is the END_TAG directly.
            boolean emptyTag = parser.isEmptyElementTag();

            boolean finished = false;
            boolean hadContent = false;
            // Only text directly inside the element is kept. For example, <userId>abc</userId>
            // gives a TEXT event "abc", which is stored, then an END_TAG, which ends the loop
            // without overwriting the value because text was already seen.
            while (!finished) {
                int event = parser.next();
                String text = parser.getText();
                switch (event) {
                    case XmlPullParser.START_TAG:
                        // Overwriting the name here is what stops text after a skipped child from
                        // being stored, because the TEXT and END_TAG checks compare it with this
                        // element's name and it is never set back.
                        nestedCtx.name = parser.getName();
                        // xsi:type value with its namespace prefix stripped
                        String modelType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (modelType != null) {
                            int index = modelType.indexOf(':');
                            if (index > -1) {
                                modelType = modelType.substring(index + 1);
                            }
                        }
                        {
                            String elementName = parser.getName();
                            parser.skipSubTree();
                            Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(elementName).toString());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // element without text content still gets a (possibly empty) value
                        if ((emptyTag || !hadContent) && xctx.name.equals(nestedCtx.name)) {
                            model.setPrimitiveTypeValue(text == null ? "" : text);
                        }
                        finished = true;
                        break;
                    case XmlPullParser.TEXT:
                        // If the parser reports text in several TEXT events, each one overwrites
                        // the previous value, so the last run before the end tag remains.
                        if (xctx.name.equals(nestedCtx.name)) {
                            model.setPrimitiveTypeValue(text == null ? "" : text);
                        }
                        hadContent = true;
                        break;
                }
            }

            // Confirms that the element that ended the loop is the userId element the caller
            // named, in the caller's namespace.
            parser.require(XmlPullParser.END_TAG, xctx.namespace, xctx.name);
            xctx.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Converts each known attribute through its enum type's fromString. Attributes with other
     * names are ignored, and an absent attribute leaves its model field unset.
     */
    private void handleAttribute(KXmlParser parser, UserIdType model, int i) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(i);
        if ("role".equals(name)) {
            model.setRole(RoleType.fromString(parser.getAttributeValue(i)));
        } else if ("securityLevel".equals(name)) {
            model.setSecurityLevel(SecurityLevelType.fromString(parser.getAttributeValue(i)));
        } else if ("status".equals(name)) {
            model.setStatus(RoleStatusType.fromString(parser.getAttributeValue(i)));
        }
    }
}
