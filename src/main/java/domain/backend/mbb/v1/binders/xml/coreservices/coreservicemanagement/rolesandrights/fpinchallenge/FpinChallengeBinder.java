/*
 * Binds a FpinChallenge by walking the child elements of the current element in a pull loop. Each
 * child start tag updates the name in one shared nested context. A challenge child is read by
 * SimpleTypeBinder into the model's challenge string, while any other child is skipped whole and
 * logged at debug level. The loop stops at the first end tag at this level, and the final require
 * checks that this end tag closes the element that was opened.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses xml representation of model FpinChallenge using {@link KXmlParser}.
 */
public class FpinChallengeBinder implements IModelBinder {
    
    public Object parse(BindingContext bindingContext) throws BinderException {
        try 
        {	
            XmlBindingContext xmlContext = (XmlBindingContext)bindingContext;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            	
            String currentTag = parser.getName();
            // One context is reused for every child; only its name changes per child, while its
            // namespace stays the rolesAndRights URI.
            XmlBindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rolesAndRights", currentTag);

            // The parser must be on this element's start tag in the caller's namespace, or require
            // throws before any child is read.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

            domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpinChallenge model 
            	= new domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpinChallenge();

            // bind child elements
            parser.isEmptyElementTag();
            boolean end = false;
            boolean textOccured = false;
            // An empty element written as a self-closing tag yields an end tag on the first
            // next(), so the loop exits at once and the model keeps its defaults.
            while (!end) {
                int eventType = parser.next();
                parser.getText();
                switch (eventType) {
                    case KXmlParser.START_TAG:
                        // bind child element
                        context.name = parser.getName();
                        String childXsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if(childXsiType != null) {
                            // Only the part after the first colon is kept, for example xs:string
                            // becomes string; a value without a colon is left as it is.
                            int index = childXsiType.indexOf(':');
                            if(index > -1) {
                                childXsiType = childXsiType.substring(index+1);
                            }
                        }
                        if ("challenge".equals(parser.getName()))
                        {
                            IModelBinder binder = null;
                            binder = new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();

                            // The loop relies on the child being consumed through its own end tag
                            // here, so the next END_TAG it sees closes the parent.
                            Object o = binder.parse(context);

                            // A null result is stored as an empty string, so a challenge element
                            // that is present never leaves the field null.
                            if (o == null) {
                                o = "";
                            }
                            // A repeated challenge element calls the setter again with the later
                            // value.
                            model.setChallenge((String)o);
                        } else {
                            String skippedElementName = parser.getName();
                            // skipSubTree moves past the unknown child and all its descendants to
                            // the child's end tag, which keeps the loop at the parent's level.
                            parser.skipSubTree();
                            Log.d(this.getClass().getName(), "Unknown element: " + skippedElementName);
                        }
                        break;
                    // Nested end tags are consumed by the child binder or by skipSubTree, so the
                    // first end tag seen here closes this element.
                    case KXmlParser.END_TAG:
                        end = true;
                        break;
                    case KXmlParser.TEXT:
                        textOccured = true;
                        break;
                    default:
                }
            }

            // Confirms that the end tag reached belongs to the same namespace and name that were
            // opened.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            
            xmlContext.model = model;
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

}
