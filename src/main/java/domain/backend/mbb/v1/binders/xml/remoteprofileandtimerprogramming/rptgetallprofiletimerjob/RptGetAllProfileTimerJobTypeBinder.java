/*
 * Parses the body of a get-all-profile-timer-job element into an RptGetAllProfileTimerJobType that
 * no child content fills. parse checks the start tag against the caller's context. It then pulls
 * events until the element's own end tag, skipping each child element whole and logging its name
 * at debug level. The parser ends on that end tag, which is where the caller's own END_TAG check
 * expects it to be.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptgetallprofiletimerjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class RptGetAllProfileTimerJobTypeBinder implements IModelBinder {
    public RptGetAllProfileTimerJobTypeBinder() {
    }

    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext xctx = (XmlBindingContext)ctx;
            XmlBindingContext nctx;
            RptGetAllProfileTimerJobType model;
            KXmlParser parser = xctx.parser;
            boolean hasText;
            int eventType;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            nctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rptGetAllProfileTimerJob", parser.getName());
            parser.require(2, xctx.namespace, xctx.name);
            model = new RptGetAllProfileTimerJobType();
            int ac = parser.getAttributeCount();

            int i;
            for(i = 0; i < ac; ++i) {
                handleAttribute(parser, model, i);
            }

            parser.isEmptyElementTag();
            boolean complete = false;
            hasText = false;

            // The loop ends at the first END_TAG seen at this depth. Each child is skipped whole,
            // so nested end tags are consumed by skipSubTree and never reach this switch. For an
            // empty element such as <a/>, the first next() call already returns its END_TAG.
            while(!complete) {
                eventType = parser.next();
                parser.getText();
                switch(eventType) {
                    case 2:
                        nctx.name = parser.getName();
                        String tag_type_name = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        // strip the namespace prefix from the xsi:type value
                        if(tag_type_name != null) {
                            // This reuses the attribute counter, which is free once the attribute
                            // loop has run. For a value of x:T the colon sits at index 1, and the
                            // substring from 2 gives T. A value without a colon stays as it is.
                            i = tag_type_name.indexOf(58);
                            if(i > -1) {
                                tag_type_name = tag_type_name.substring(i + 1);
                            }
                        }

                        String tag_name = parser.getName();
                        // skipSubTree leaves the parser on the child's end tag, so the next call
                        // to next() continues with the child's next sibling or this element's end
                        // tag.
                        parser.skipSubTree();
                        Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(tag_name).toString());
                        break;
                    case 3:
                        complete = true;
                        break;
                    case 4:
                        hasText = true;
                }
            }

            parser.require(3, xctx.namespace, xctx.name);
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

    private void handleAttribute(KXmlParser parser, RptGetAllProfileTimerJobType model, int i) throws XmlPullParserException, IOException {
        parser.getAttributeName(i);
    }
}
