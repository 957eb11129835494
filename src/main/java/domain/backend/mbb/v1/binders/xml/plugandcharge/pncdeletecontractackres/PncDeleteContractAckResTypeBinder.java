/*
 * Binds the children of a delete-contract acknowledgement response element into a
 * PncDeleteContractAckResType. parse expects the parser on the element's start tag and walks its
 * direct children through one shared child context whose namespace is fixed to the response
 * namespace and whose name is reset per child. Only sessionCounterMbb is bound, read as text by
 * SimpleTypeBinder and converted to long; any other child and its content are skipped. The method
 * ends on the element's own end tag, stores the model on the caller's context and returns it.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletecontractackres;

import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackres.PncDeleteContractAckResType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for PncDeleteContractAckResType.
 *
 */
public class PncDeleteContractAckResTypeBinder implements IModelBinder {

  @Override
  public Object parse(BindingContext context) throws domain.backend.mbb.v1.binders.BinderException {
    try {
      XmlBindingContext bindingContext = (XmlBindingContext) context;
      KXmlParser parser = bindingContext.parser;
      // Needed so getName yields local names and require can match namespace URIs.
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
      // Shared by every nested delegation in the loop; only its name changes between children.
      XmlBindingContext newContext =
          new XmlBindingContext(
              parser,
              null,
              "http://www.vw.com/mbb/pncDeleteContractAckRes",
              parser.getName());
      // A start tag with another namespace or name throws here and surfaces as BinderException.
      parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);
      PncDeleteContractAckResType model = new PncDeleteContractAckResType();

      int event;

      boolean hadTextContent = false;
      if (parser.isEmptyElementTag()) {
        // ok, that's fine
      }
      // from this point event will be one of END_TAG, START_TAG or TEXT
      While:
      while (true) {
        event = parser.next();
        String textValue = parser.getText();

        switch (event) {
          case KXmlParser.END_TAG:
            // Ends the walk at the first end tag at this level, which is this element's own only
            // if nested binders and skipSubTree leave the parser on the end tag of the child they
            // consumed.
            break While;

          case KXmlParser.TEXT:
            hadTextContent = true;
            break;

          case KXmlParser.START_TAG:
            {
              // Set before delegating because SimpleTypeBinder is given this context and its name
              // must match the child now under the parser.
              newContext.name = parser.getName();
              String currentType =
                  parser.getAttributeValue(
                      "http://www.w3.org/2001/XMLSchema-instance", "type");
              if (currentType != null) {
                int indexofCOlon = currentType.indexOf(':');
                // For example "xs:long" becomes "long"; a value without a colon stays unchanged.
                if (indexofCOlon > -1) {
                  currentType = currentType.substring(indexofCOlon + 1);
                }
              }
              if ("sessionCounterMbb".equals(parser.getName())) {
                SimpleTypeBinder SimpleTypeBinder = new SimpleTypeBinder();
                Object sessionCounterMbbvalue = SimpleTypeBinder.parse(newContext);
                // "7" becomes 7L; text that is not an integer throws NumberFormatException, caught
                // below and rethrown as BinderException. A second sessionCounterMbb calls the
                // setter again with its value.
                model.setSessionCounterMbb(Long.parseLong((String) sessionCounterMbbvalue));
              } else {
                String elementName = parser.getName();
                // Moves the parser to the unknown child's end tag so the loop resumes on the next
                // sibling.
                parser.skipSubTree();
                Log.d(getClass().getName(), "Unknown element: " + elementName);
              }
              break;
            }

          default:
        }
      }

      // Verifies the element being closed is the one this binder opened.
      parser.require(KXmlParser.END_TAG, bindingContext.namespace, bindingContext.name);
      bindingContext.model = model;
      return model;
    } catch (NumberFormatException ex) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
      // Logged, then wrapped with the original message and cause so callers see only
      // BinderException.
      throw new domain.backend.mbb.v1.binders.BinderException(ex.getMessage(), ex);
    } catch (IOException ex) {
      Log.e(getClass().getName(), "I/O error while binding", ex);
      throw new domain.backend.mbb.v1.binders.BinderException(ex.getMessage(), ex);
    } catch (XmlPullParserException ex) {
      Log.e(getClass().getName(), "Failed to parse XML input", ex);
      throw new domain.backend.mbb.v1.binders.BinderException(ex.getMessage(), ex);
    }
  }
}
