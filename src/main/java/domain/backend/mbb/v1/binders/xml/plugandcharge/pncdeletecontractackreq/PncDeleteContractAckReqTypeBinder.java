/*
 * Binds the children of a delete-contract acknowledgement request element into a
 * PncDeleteContractAckReqType. parse expects the parser on the element's start tag and walks its
 * direct children, handing each known child to a nested binder through one shared child context
 * whose namespace stays fixed and whose name is reset per child. contractMemoryIndex and
 * sessionCounterMbb are read as text and converted to long, responseCode is delegated to
 * ResponseCodeTypeBinder, and any other child is skipped. The method ends on the element's own end
 * tag, stores the model on the caller's context and returns it.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletecontractackreq;

import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pnccommontypes.ResponseCodeTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackreq.PncDeleteContractAckReqType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for PncDeleteContractAckReqType.
 *
 */
public class PncDeleteContractAckReqTypeBinder implements IModelBinder {

  @Override
  public Object parse(BindingContext context) throws domain.backend.mbb.v1.binders.BinderException {
    try {
      XmlBindingContext bindingContext = (XmlBindingContext) context;
      KXmlParser parser = bindingContext.parser;
      // Namespace processing makes getName return local names and lets require compare namespace
      // URIs.
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
      // Child context shared by the nested binders below; its namespace places the children in
      // this message's namespace, and its name is overwritten before each delegation.
      XmlBindingContext newContext =
          new XmlBindingContext(
              parser,
              null,
              "http://www.vw.com/mbb/pncDeleteContractAckReq",
              parser.getName());
      // Unless the parser sits on the start tag whose namespace and name the caller's context
      // gives, this throws XmlPullParserException, which the last catch wraps as BinderException.
      parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);
      PncDeleteContractAckReqType model = new PncDeleteContractAckReqType();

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
            // The first end tag reached at this level is taken as this element's own, so each
            // nested binder and skipSubTree must leave the parser on the end tag of the child it
            // consumed.
            break While;

          case KXmlParser.TEXT:
            hadTextContent = true;
            break;

          case KXmlParser.START_TAG:
            {
              // Nested binders check the child's start tag against this name, so it must be the
              // child the parser is now on.
              newContext.name = parser.getName();
              String currentType =
                  parser.getAttributeValue(
                      "http://www.w3.org/2001/XMLSchema-instance", "type");
              if (currentType != null) {
                // Drops a namespace prefix from an xsi:type value, for example
                // "ns:ResponseCodeType" becomes "ResponseCodeType"; a value without a colon is
                // kept as is.
                int indexofCOlon = currentType.indexOf(':');
                if (indexofCOlon > -1) {
                  currentType = currentType.substring(indexofCOlon + 1);
                }
              }
              if ("contractMemoryIndex".equals(parser.getName())) {
                SimpleTypeBinder SimpleTypeBinder = new SimpleTypeBinder();
                Object contractMemoryIndexvalue = SimpleTypeBinder.parse(newContext);
                // Text such as "42" becomes 42L; empty or non-integer text throws
                // NumberFormatException, which the first catch turns into BinderException. A
                // repeated element calls the setter again with the later value.
                model.setContractMemoryIndex(Long.parseLong((String) contractMemoryIndexvalue));
              } else if ("responseCode".equals(parser.getName())) {
                IModelBinder ResponseCodeTypeBinder = new ResponseCodeTypeBinder();
                Object responseCodevalue = ResponseCodeTypeBinder.parse(newContext);
                model.setResponseCode((ResponseCodeType) responseCodevalue);
              } else if ("sessionCounterMbb".equals(parser.getName())) {
                SimpleTypeBinder SimpleTypeBinder = new SimpleTypeBinder();
                Object sessionCounterMbbvalue = SimpleTypeBinder.parse(newContext);
                model.setSessionCounterMbb(Long.parseLong((String) sessionCounterMbbvalue));
              } else {
                String elementName = parser.getName();
                // An unrecognised child, with all its nested content, is passed over rather than
                // failing the parse.
                parser.skipSubTree();
                Log.d(getClass().getName(), "Unknown element: " + elementName);
              }
              break;
            }

          default:
        }
      }

      // Confirms the loop stopped on this element's own end tag and not on a stray one.
      parser.require(KXmlParser.END_TAG, bindingContext.namespace, bindingContext.name);
      bindingContext.model = model;
      return model;
    } catch (NumberFormatException ex) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
      // Each failure is logged and rethrown as BinderException carrying the original message and
      // cause.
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
